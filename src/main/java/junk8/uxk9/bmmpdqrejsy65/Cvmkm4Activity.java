/*
 * Shows one screen; unlike the sibling screens here, onCreate inflates the layout first and calls
 * mixSeeds afterwards, discarding its long; since mixSeeds reads none of its seeds, swapping the
 * two steps changes nothing visible.
 */
package junk8.uxk9.bmmpdqrejsy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvmkm4Activity extends Activity {
	public static String buildCaption(String text, boolean flag, int count, String secondText) {
		return "ybstivacs";
	}

	public static long timestampOf(float factor, boolean flag, int count, String text) {
		return -4668761090056607611L;
	}

	/**
	 * Ignores all three seeds and returns one fixed long.
	 */
	public static long mixSeeds(long number, long secondNumber, long thirdNumber) {
		return -3566126758198653993L;
	}

	public static int getTileCount(double value, float factor, double secondValue, int count) {
		return 242665353;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uxk9_bmmpdqrejsy65_activity_cvmkm4);
		mixSeeds(-9098816861815944824L, 7147241647553448423L, -7298163359123242708L);
	}
}
