/*
 * An Android screen that calls getDensity with two strings, a size and a flag, discards the fixed
 * float it returns, then sets its layout.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DensityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity("xltag", "ypq", 2021681336, false);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_xmwstj5);
    }

    public static float getDensity(String label, String tag, int size, boolean editable) {
        return 0.8006544F;
    }
}
