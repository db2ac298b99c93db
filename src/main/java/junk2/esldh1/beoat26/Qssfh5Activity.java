/*
 * Inflates its layout first and then calls buildTitle, discarding the string. buildTitle ignores
 * weight, prefix, count and suffix and returns a fixed string; computePadding likewise returns a
 * constant.
 */
package junk2.esldh1.beoat26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qssfh5Activity extends Activity {

	public static float computePadding(long stamp, float ratio) {
		return 0.4540391F;
	}

	public static String buildTitle(float weight, String prefix, int count, String suffix) {
		return "xikuectb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_esldh1_beoat26_activity_qssfh5);
		buildTitle(0.20885146F, "rufkgyhwk", -475921089, "lpsfllecd");
	}
}
