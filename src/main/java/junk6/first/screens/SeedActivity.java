/*
 * An Android screen whose onCreate calls computeSeed, drops the value and then inflates its
 * layout; both static helpers return constants.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, 260428478673063052L, 0.12173312149557547, 0.9452753F);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_stmgrcovr5);
    }

    public static float getOpacity() {
        return 0.8824527F;
    }

    /**
     * The incoming seed is not mixed into the result, so any seed, weight or scale yields the same
     * long.
     */
    public static long computeSeed(boolean enabled, long seed, double weight, float scale) {
        return 6813195767509061596L;
    }
}
