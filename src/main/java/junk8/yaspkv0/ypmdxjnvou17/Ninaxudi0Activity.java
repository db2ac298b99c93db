/*
 * Shows one screen; onCreate calls getAlarmOffset with fixed arguments, discards the long, then
 * sets the layout.
 */
package junk8.yaspkv0.ypmdxjnvou17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ninaxudi0Activity extends Activity {
	public static float getVolume(boolean flag, int count) {
		return 0.5699031F;
	}

	public static long getAlarmOffset(float factor, String text, String secondText) {
		return -1266752931088321774L;
	}

	/**
	 * Empty body: text and number have no effect, and nothing is stored.
	 */
	public static void applyReminder(String text, long number) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlarmOffset(0.33993673F, "ovgwiipyur", "tkgya");
		setContentView(R.layout.junk8_yaspkv0_ypmdxjnvou17_activity_ninaxudi0);
	}
}
