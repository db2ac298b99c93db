/*
 * Displays one screen from its layout resource. onCreate calls doubleFromNumbers, which returns a
 * fixed double for any arguments, while consumeNumbers has an empty body.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vvaeeosb6Activity extends Activity {

    public static double doubleFromNumbers(double value, int count, boolean flag) {
        return 0.5350714513074596;
    }

    public static void consumeNumbers(boolean flag, int first, double second, float third) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleFromNumbers(0.796544564219504, -1031544822, false);

        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_vvaeeosb6);
    }
}
