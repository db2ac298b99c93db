/*
 * Sets this activity's layout on creation, then calls codeWord and discards its string. Each
 * static helper returns a fixed constant whatever its arguments, so call order and input values
 * never change the results.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Isfuge4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_isfuge4);
        codeWord(-2499848965438521391L);
    }

    public static String codeWord(long seed) {
        return "iec";
    }

    public static long seedValue() {
        return -2768568756197952073L;
    }

    public static String nameWord(long seed) {
        return "wjvkmuff";
    }

    public static double ratio(float weight, boolean flag, String name, float factor) {
        return 0.7762323136441601;
    }
}
