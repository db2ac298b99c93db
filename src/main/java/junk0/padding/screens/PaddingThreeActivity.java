/*
 * Backs one Android screen whose onCreate calls readDensity, drops its constant result and
 * inflates the layout. The helpers keep no state, and sumQuad returns one fixed int for any four
 * inputs.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readDensity();
        setContentView(R.layout.junk0_fk8_nusammcpxe24_activity_sakgublc3);
    }

    public static double readDensity() {
        return 0.5819679800093901D;
    }

    public static int sumQuad(int count, int otherCount, int thirdCount, int fourthCount) {
        return 1485007372;
    }

    /**
     * Empty body; both the stamp and the value are ignored.
     */
    public static void logSample(long stamp, double value) {
    }

}
