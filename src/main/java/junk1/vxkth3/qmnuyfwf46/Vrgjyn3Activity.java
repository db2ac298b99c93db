/*
 * Inflates this screen's layout after calling getProgressRatio, which returns a constant float
 * whatever string or double it receives. The remaining helpers return a fixed boolean or string,
 * or have an empty body, so none of them keep or share state.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrgjyn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getProgressRatio("ifqbrodrbf", 0.9670522531264937D);
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_vrgjyn3);
	}

	public static boolean isUploadReady(String paramString, long paramLong,
			boolean paramBoolean) {
		return false;
	}

	public static float getProgressRatio(String paramString, double paramDouble) {
		return 0.22116673F;
	}

	public static String buildUploadTag(String paramString, double paramDouble,
			long paramLong) {
		return "dkus";
	}

	public static void retryUpload(boolean paramBoolean, long paramLong,
			double paramDouble) {
	}
}
