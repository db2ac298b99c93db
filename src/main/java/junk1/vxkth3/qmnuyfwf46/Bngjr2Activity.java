/*
 * Builds a screen from its layout resource after calling getCurveScale, which returns a fixed
 * float whatever double it receives. The other helpers return constants or have an empty body, so
 * no data flows between members.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bngjr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCurveScale(0.7979649580799955D);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_bngjr2);
	}

	public static float getCurveScale(double paramDouble) {
		return 0.9430522F;
	}

	public static void drawGrid(double paramDouble, String paramString,
			float paramFloat) {
	}

	public static float getSpacing(int paramInt, long paramLong,
			float paramFloat) {
		return 0.4183042F;
	}

	public static double getAxisMax() {
		return 0.8429410449429628D;
	}
}
