/*
 * Android screen that calls one static helper during creation and then sets its layout. The class
 * keeps no fields: applyToggle does nothing, and the other helpers return constants regardless of
 * arguments.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fkcdplnc5Activity extends Activity {

    public static double toggleWeight(double value, float weight, boolean enabled, float scale) {
        return 0.5390512361506355;
    }

    public static void applyToggle(float weight, long amount, int index) {

    }

    public static int toggleCode() {
        return -57289959;
    }

    public static boolean isToggled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns false every time, and the value is dropped here.
        isToggled();
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_fkcdplnc5);
    }
}
