/*
 * Defines an Android screen that calls super, sets its content from a fixed layout resource, then
 * calls updateBounds, whose body is empty. toTimestamp returns one fixed long for any float,
 * including NaN.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BoundsActivity extends Activity {
    public static void updateBounds(boolean watch, double threshold, long timeout, double sampleRate) {
    }

    public static long toTimestamp(float value) {
        return 3020830659136009493L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ocbh1_pcldkgbj98_activity_hklfopsi0);
        updateBounds(false, 0.39837615286780326, 420260917573323784L, 0.8116652483311262);
    }
}
