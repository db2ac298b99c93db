/*
 * An Android screen that reads a static enabled flag during onCreate and then inflates its layout.
 * Each of its four helpers returns a constant and ignores any argument.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnplv5Activity extends Activity {

    public static float computeVolume(boolean flag, float level) {
        return 0.6105659f;
    }

    public static String buildChannel(boolean flag, String name) {
        return "fupth";
    }

    /**
     * Always true, so volume0 in onCreate is true on every launch.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns 0.5784946872870784 whether flag is true or false.
     */
    public static double computeInterval(boolean flag) {
        return 0.5784946872870784;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean volume0 = Lnplv5Activity.isEnabled();

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_lnplv5);
    }
}
