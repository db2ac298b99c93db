/*
 * Defines an Android screen that calls super.onCreate, sets its content view from a fixed layout
 * resource, then calls scaleRatio. Both static helpers return fixed constants regardless of their
 * arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    public static long hashSeed(double scale, String label, double bias, String salt) {
        return 8086700616733761603L;
    }

    public static float scaleRatio(String token, double weight, double extra) {
        return 0.71410507F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mcdj1_bdfkijpip90_activity_adawmhp3);
        scaleRatio("txicrq", 0.9254429836207101, 0.9844314197889218);
    }
}
