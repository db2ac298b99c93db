/*
 * Shows one screen by inflating its layout in onCreate. The static helpers touch no state, and
 * each returns the same constant whatever its arguments, so none of them affects the screen.
 */
package junk3.vdgc2.wshytbstqn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsqjtnp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_vdgc2_wshytbstqn87_activity_bsqjtnp3);
	}

	/**
	 * Returns one fixed long for every combination of arguments, including NaN or infinite ones.
	 */
	public static long scaleDuration(float factor, double weight, double offset, double bias) {
		return -5680645342987714051L;
	}

	public static boolean isMuted(boolean flag) {
		return false;
	}

	public static double parseRatio(String text) {
		return 0.9995463280288442;
	}

	public static long estimateSize(float width, float height, int depth, double scale) {
		return -1103719729650940288L;
	}

	public static int countItems(boolean flag, boolean mode) {
		return -738436548;
	}

}
