/*
 * Inflates one fixed layout on creation after calling normalize, whose float result is constant
 * and not kept. formatTag returns one fixed string and reads none of its four arguments, so it
 * never fails on null.
 */
package junk9.gta4.vohek4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ernsllvl2Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    normalize(-3898885147122951459l, true);

    setContentView(R.layout.junk9_gta4_vohek4_activity_ernsllvl2);

}

    public static float normalize(long argument0, boolean argument1) {
        return 0.9489897f;
    }

    public static String formatTag(String argument0, double argument1, double argument2, long argument3) {
        return "sccmnjegco";
    }
}
