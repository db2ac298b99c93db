/*
 * Shows one screen: onCreate runs the base setup, calls buildLabel, then loads its layout. Both
 * helpers return fixed values and ignore their arguments.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usxlr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Usxlr4Activity.buildLabel();
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_usxlr4);
    }

    /**
     * Returns one fixed negative long for any index, with no bounds check.
     */
    public static long lookupDuration(int index) {
        return -494324084601490338L;
    }

    /**
     * Always returns the same string literal.
     */
    public static String buildLabel() {
        return "dhbmtvv";
    }
}
