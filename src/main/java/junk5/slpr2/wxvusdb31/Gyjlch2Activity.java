/*
 * Displays a fixed layout on creation after a join call; ok returns true and join returns a fixed
 * string whatever label, units and seed are, and the join result is dropped.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gyjlch2Activity extends Activity {

    public static boolean ok() {
        return true;
    }
    public static String join(String label, final double units, String seed) {
        return "jhnvvvsai";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        join("sybahqar", 0.20334663453570612, "dmc");
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_gyjlch2);
    }
}
