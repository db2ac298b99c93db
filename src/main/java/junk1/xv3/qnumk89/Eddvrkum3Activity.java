/*
 * The activity calls a static measure getter with literal arguments, discards the float and shows
 * its layout; the static string builders and the matcher each return a fixed value.
 */
package junk1.xv3.qnumk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eddvrkum3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getMeasure(0.5770669803770179D, -1439568935542901288L, false, "edj");

        setContentView(R.layout.junk1_xv3_qnumk89_activity_eddvrkum3);
	}

	public static float getMeasure(double base, long seed, boolean inv, String suffix) {
		return 0.7940923F;
	}

	public static String getPrefix(float prev, int limit) {
		return "kkhqqkiwa";
	}

	public static String getSuffix(double base) {
		return "indwsurfyx";
	}

	/**
	 * The returned label does not include name, level or extra; every call gets the same literal.
	 */
	public static String buildLabel(String name, boolean canEdit, double level,
								 long extra) {
		return "chettehx";
	}

	/**
	 * Answers false for any size, label or delta.
	 */
	public static boolean isMatching(long size, String label, float delta) {
		return false;
	}

}
