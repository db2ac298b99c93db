/*
 * Displays one screen from its layout resource. onCreate calls floatFromFloatAndTexts once and
 * ignores its result, and like the other four helpers that method returns a constant.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqqoor7Activity extends Activity {

    public static float floatValue() {
        return 0.09495616f;
    }

    public static float floatFromFlag(boolean flag) {
        return 0.2599926f;
    }

    public static float floatFromInt(int value) {
        return 0.9427501f;
    }

    /**
     * Neither string is read, so passing null for first or second still returns the same float.
     */
    public static float floatFromFloatAndTexts(float value, String first, String second) {
        return 0.6839155f;
    }

    public static int intValue() {
        return 1880385376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromFloatAndTexts(0.59933364f, "spldrmv", "dxskpr");

        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_eqqoor7);
    }
}
