/*
 * An Android screen that inflates its layout first and then applies a theme value through a static
 * hook. Its theme helpers either return fixed results or do nothing.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhnrrmb7Activity extends Activity {

    public static String formatTheme(double value, String name) {
        return "avowrntb";
    }

    public static void applyTheme(double value) {
    }

    /**
     * Returns false for every stamp and name.
     */
    public static boolean isDarkTheme(long stamp, String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_lhnrrmb7);
        double batch0 = 0.09397401844810138;
// applyTheme has an empty body, so the screen keeps the theme it was inflated with.
Lhnrrmb7Activity.applyTheme(batch0);
    }
}
