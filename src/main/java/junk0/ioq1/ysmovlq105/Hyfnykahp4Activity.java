/*
 * An Android screen that calls the static mixSeed helper during creation and then inflates its
 * layout. Each of the three static helpers returns a fixed constant whatever arguments it
 * receives, and none of them keeps any state.
 */
package junk0.ioq1.ysmovlq105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyfnykahp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored, so the only effect is that the call runs before
        // setContentView.
        mixSeed(true, 2595066091448834692L);

        setContentView(R.layout.junk0_ioq1_ysmovlq105_activity_hyfnykahp4);
    }

    public static float scaleFactor() {
        return 0.35550117f;
    }

    public static double ratioForScale(float scale) {
        return 0.4360517600513879d;
    }

    public static long mixSeed(boolean flag, long seed) {
        return 1067441489354608988L;
    }
}
