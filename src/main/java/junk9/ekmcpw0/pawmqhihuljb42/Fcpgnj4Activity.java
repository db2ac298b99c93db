/*
 * Displays one screen from its layout resource. The four static helpers return fixed strings, ints
 * or booleans, and onCreate calls flagFromNumbers before setContentView without keeping its
 * result.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcpgnj4Activity extends Activity {

    public static String textFromDoublesAndFlag(double first, double second, boolean flag) {
        return "yyip";
    }

    public static int intFromNumbers(int first, int second, long third) {
        return -687105759;
    }

    /**
     * Returns true whatever the long, flag and floats are, so passing flag as false changes
     * nothing.
     */
    public static boolean flagFromNumbers(long value, boolean flag, float first, float second) {
        return true;
    }

    public static String textFromNumbers(float first, int second, long third) {
        return "lif";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagFromNumbers(-2365439340233493973L, true, 0.3435309f, 0.04076439f);

        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_fcpgnj4);
    }
}
