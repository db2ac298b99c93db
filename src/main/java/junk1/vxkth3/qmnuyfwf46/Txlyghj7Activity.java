/*
 * Calls computeReportId with two literal strings and a flag before inflating this activity's
 * layout. That method returns a fixed long, and the other helpers return a constant boolean or
 * float, so their results never depend on what is passed and no state links them.
 */
package junk1.vxkth3.qmnuyfwf46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txlyghj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeReportId("bqr", false, "mnvrm");
		setContentView(R.layout.junk1_vxkth3_qmnuyfwf46_activity_txlyghj7);
	}

	public static boolean isReportLocked(double paramDouble) {
		return false;
	}

	public static long computeReportId(String paramString1, boolean paramBoolean, String paramString2) {
		return -353904920328450193L;
	}

	public static float getReportScore(double paramDouble) {
		return 0.27927428F;
	}

	public static float getPenalty(double paramDouble1, long paramLong,
			int paramInt, String paramString) {
		return 0.1602183F;
	}
}
