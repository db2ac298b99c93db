/*
 * Displays one layout when created, calling getOffset beforehand. Every static helper returns a
 * constant, so the float helpers never vary with their inputs. isReady and isOpen are false for
 * any size, map (a null map included) or active flag.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swyygysp0Activity extends Activity {
    public static float getScale(long begin, float current, long duration, float amount) {
        return 0.86299634F;
    }

    public static float getOffset() {
        return 0.90056574F;
    }

    public static boolean isReady(int width, int height, String map) {
        return false;
    }


    public static float getZoom() {
        return 0.8115026F;
    }

    public static boolean isOpen(boolean active) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_swyygysp0);
    }
}
