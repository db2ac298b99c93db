/*
 * Calls getEventWeight with literal arguments before inflating its layout. That method and the
 * three other helpers each return a constant that does not depend on their inputs, so the activity
 * keeps no state and its screen is set entirely by the layout resource.
 */
package junk2.cd4.oavftuchlwvayk74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywhejol6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getEventWeight(0.7125197295743764D, true, false, -1940883855);
		setContentView(R.layout.junk2_cd4_oavftuchlwvayk74_activity_ywhejol6);
	}

	public static long getEventTime(double paramDouble, long paramLong) {
		return -1694142186924653684L;
	}

	public static String getEventLabel() {
		return "ggfuor";
	}

	public static float getEventWeight(double paramDouble, boolean paramBoolean1,
			boolean paramBoolean2, int paramInt) {
		return 0.61678785F;
	}

	public static double getEventRate(long paramLong, boolean paramBoolean,
			double paramDouble) {
		return 0.2208699664739665D;
	}
}
