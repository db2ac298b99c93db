/*
 * Shows one screen from a layout resource after calling chooseScale, which ignores both of its
 * arguments and always returns the same float constant.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseScale(false, 55413477);
        setContentView(R.layout.junk1_cl0_opwsmvvdfibhak20_activity_tjxdh1);
    }

    public static float chooseScale(boolean enabled, int flags) {
        return 0.27392936F;
    }
}
