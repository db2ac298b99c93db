/*
 * Shows one screen from its layout. onCreate builds a string with composeBio, drops it, then sets
 * the content view.
 */
package junk3.ydkvh4.hhaej39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijfepnxso4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		composeBio("cqvucucghi", 0.82517064F, -4435841315535583770L, 0.22162569F);

		setContentView(R.layout.junk3_ydkvh4_hhaej39_activity_ijfepnxso4);
	}

	public static void resetForm() {
	}

	/**
	 * Rejects every input: false comes back for any weight, text and ratio, null text included.
	 */
	public static boolean validateInput(float weight, String text, double ratio) {
		return false;
	}

	public static String composeBio(String text, float weight, long timestamp, float factor) {
		return "wykqnsgq";
	}

}
