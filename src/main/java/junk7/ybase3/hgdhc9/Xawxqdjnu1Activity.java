/*
 * Computes a stamp before inflating a fixed layout; the four static helpers each return a constant
 * for any arguments and share no state.
 */
package junk7.ybase3.hgdhc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xawxqdjnu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is not kept and the inputs are not read, so this call can be moved or
        // changed without affecting the screen.
        stampFor(false, "lbfohsjccf", "tlqkrwp");
 setContentView(R.layout.junk7_ybase3_hgdhc9_activity_xawxqdjnu1);
    }

    public static long stampFor(boolean name, String item, String label) { return -5941697606419693722L; }
    public static int limitFor(boolean item, int enabled, float y, double y_limit) { return 452488311; }
    public static String labelFor(int weight) { return "uneoxthsn"; }
    public static long offsetFor(double count, float seed, String value, float x) { return -8980466926489611672L; }
}
