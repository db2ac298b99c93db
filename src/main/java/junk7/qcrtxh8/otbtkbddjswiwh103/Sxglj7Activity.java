/*
 * Activity that calls saveRecord before inflating its layout. saveRecord has an empty body, so
 * nothing is stored anywhere; the remaining helpers ignore their arguments and return fixed
 * values.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxglj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(5316258261145761610L, "ernitc", false);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_sxglj7);
    }

    public static String describeMode(long hours, boolean flag, int days) {
        return "tbnndh";
    }

    /**
     * Returns the same count for any strings, null included, and for any days value.
     */
    public static int countMatches(String label, String type, String text, long days) {
        return 1434454038;
    }

    public static void saveRecord(long value, String label, boolean enabled) {
    }

    public static long elapsedMillis(boolean enabled, double value, double level, boolean reset) {
        return -8069111170289866956L;
    }
}
