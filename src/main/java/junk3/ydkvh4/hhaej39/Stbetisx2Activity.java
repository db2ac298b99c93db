/*
 * Shows one screen from its layout, then calls pickScale and drops its fixed result.
 */
package junk3.ydkvh4.hhaej39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stbetisx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_ydkvh4_hhaej39_activity_stbetisx2);

		// Running after setContentView makes no difference, since pickScale reads and changes no
		// state.
		pickScale();
	}

	public static double computeCrop(float aspect, int margin) {
		return 0.7468449007158839;
	}

	public static void notifyUpdate(long songId) {
	}

	public static float pickScale() {
		return 0.63200474F;
	}

}
