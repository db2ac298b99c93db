/*
 * Displays its layout resource after calling getBannerText. Both static helpers return literals
 * and read none of their parameters, so the order of calls has no effect on the result.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xumoewyi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBannerText(0.33621818F, 0.7790502870495343D, -60044754);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_xumoewyi0);
	}

	public static float getBannerAlpha(int paramInt, String paramString,
			boolean paramBoolean) {
		return 0.24282777F;
	}

	public static String getBannerText(float paramFloat, double paramDouble,
			int paramInt) {
		return "vghyixw";
	}
}
