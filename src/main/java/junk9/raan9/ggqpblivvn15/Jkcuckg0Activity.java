/*
 * Shows one screen; onCreate calls projectValue before inflating the layout. Both helpers ignore
 * their arguments: projectValue returns a fixed double and matchPattern returns true for any text,
 * null included, and any threshold.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jkcuckg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectValue(0.5215185087699591D, true, 0.4374106F);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_jkcuckg0);
    }
    public static double projectValue(double value, boolean flag, float factor) {
        return ((0.20973455313962752D));
    }
    public static boolean matchPattern(String text, float threshold) {
        return (true);
    }
}
