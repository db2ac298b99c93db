/*
 * Displays one Android screen. onCreate calls updateClock, whose body is empty, then inflates the
 * layout.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateClock(-5769272511259853332L, true);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_kdliy3);
    }

    /**
     * Returns one fixed float for any two counts, zero included.
     */
    public static float readRatio(int count, int otherCount) {
        return 0.2567411F;
    }

    public static void updateClock(long stamp, boolean flag) {
    }

}
