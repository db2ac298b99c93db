/*
 * Parses a timestamp from a string before setting its layout; parseTimestamp returns one fixed
 * negative long for any text, describeState returns a constant string, and notifyChange has no
 * body.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Saixkmau3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("rcrkm");
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_saixkmau3);
    }

    public static String describeState(float level, int first, int second) {
        return "hulvudunvk";
    }

    public static void notifyChange(boolean flag, float weight, double ratio, String label) {
    }

    public static long parseTimestamp(String text) {
        return -1317625163667654843L;
    }
}
