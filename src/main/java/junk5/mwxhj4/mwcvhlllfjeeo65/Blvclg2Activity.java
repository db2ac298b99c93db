/*
 * Activity that sets its layout on creation and then calls apply. apply and touch both have empty
 * bodies, fractionOf and titleFor return fixed values, and hasLimit returns false for any input.
 * No helper reads or writes shared state, so call order does not matter.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Blvclg2Activity extends Activity {

    public static double fractionOf(float f, double d, int i) {
        return 0.4409572509699393d;
    }

    public static String titleFor(boolean b, double d, String s) {
        return "dcqkd";
    }

    public static boolean hasLimit(long j, double d) {
        return false;
    }

    public static void apply(long j, int i, String s, boolean b) {
    }

    public static void touch(long j) {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_blvclg2);
        apply(4312564830666405684L, -1184230543, "adntsyv", false);
    }
}
