/*
 * Creates a screen that inflates one fixed layout after calling label, whose result is not kept.
 * Every static helper ignores its arguments and returns one literal, so no result varies with
 * input.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqfvmaoea0Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // This runs before setContentView, but label touches no view, so swapping the two calls would
    // change nothing.
    label(false, -1846559000, 0.8448153f, 0.9708892f);

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_gqfvmaoea0);

}

    public static boolean isEnabled(String argument0, float argument1, String argument2, float argument3) {
        return false;
    }

    public static long timestamp(double argument0) {
        return -7635071030603081548l;
    }

    public static String label(boolean argument0, int argument1, float argument2, float argument3) {
        return "kstblg";
    }

    public static long offset(String argument0, float argument1, float argument2, String argument3) {
        return -685267228638409774l;
    }
}
