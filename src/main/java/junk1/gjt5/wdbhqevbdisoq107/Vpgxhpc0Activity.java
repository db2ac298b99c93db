/*
 * Displays one layout-backed screen after calling buildTag and dropping its string. The other
 * static helpers return constants or, for applyFrame and applyTiming, have empty bodies, so none
 * of their arguments take effect.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpgxhpc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.622584650062255, 0.99679863F, "oxh");
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_vpgxhpc0);
    }

    public static String buildTag(double value, float ratio, String label) {
        return "kfohx";
    }

    public static float computeMix(String first, String second) {
        return 0.9216577F;
    }

    public static void applyFrame(boolean active, String label, int width, int height) {
    }

    public static void applyTiming(double delay, boolean active, int count) {
    }

    /**
     * Always true; nothing here pauses or tracks pause state.
     */
    public static boolean isPaused() {
        return true;
    }
}
