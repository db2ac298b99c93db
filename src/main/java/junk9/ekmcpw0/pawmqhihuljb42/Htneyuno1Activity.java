/*
 * Displays one screen from its layout resource. The three static helpers return constants and read
 * no arguments, and onCreate calls intFromNumbers once before setting the layout.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htneyuno1Activity extends Activity {

    public static boolean flagFromNumbers(float first, int second, long third, boolean flag) {
        return false;
    }

    /**
     * Gives the same double whether flag is true or false.
     */
    public static double doubleFromFlag(boolean flag) {
        return 0.41797347263752793;
    }

    public static int intFromNumbers(int first, float second, long third, boolean flag) {
        return -1696324951;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromNumbers(388921596, 0.46398467f, 8397663300860814149L, true);

        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_htneyuno1);
    }
}
