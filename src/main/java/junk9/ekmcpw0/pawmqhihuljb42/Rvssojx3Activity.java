/*
 * Displays one screen from its layout resource. Two helpers return constant ints and two have
 * empty bodies, so none of them changes any state, and onCreate calls intFromNumbers after setting
 * the layout.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvssojx3Activity extends Activity {

    public static int intFromNumbers(float first, long second, boolean flag) {
        return 1621569436;
    }

    public static void consumeNumbersAndText(long first, float second, float third, String text) {

    }

    public static void consumeFlagAndDouble(boolean flag, double value) {

    }

    /**
     * Returns the same int for any arguments.
     */
    public static int intFromFloatAndInt(float first, int second) {
        return 1721166495;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_rvssojx3);
        intFromNumbers(0.04056555f, 643793165999252655L, false);
    }
}
