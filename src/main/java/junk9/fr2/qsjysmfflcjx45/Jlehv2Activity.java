/*
 * Inflates one fixed layout on creation after calling greeting, whose result is not kept. Each
 * static helper ignores its arguments and returns one literal, so computeCode, hashValue, weight
 * and count give the same value for every input, including null strings.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jlehv2Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    greeting();

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_jlehv2);

}

    public static int computeCode(String argument0, boolean argument1, long argument2) {
        return -552785526;
    }

    public static long hashValue(String argument0, float argument1) {
        return -2166693402440522765l;
    }

    public static double weight(String argument0, int argument1, double argument2) {
        return 0.6751451967505533d;
    }

    public static String greeting() {
        return "cowiy";
    }

    public static int count(long argument0, boolean argument1, double argument2, int argument3) {
        return 626103131;
    }
}
