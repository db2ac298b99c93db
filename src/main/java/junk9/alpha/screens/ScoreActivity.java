/*
 * Defines an Android screen whose onCreate calls super, then readScore, then sets its content from
 * a fixed layout resource; both static helpers return constants and read no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    public static double averageWeight(boolean primary, boolean secondary) {
        return 0.17391566445097828;
    }

    public static float readScore() {
        return 0.799221F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore();
        setContentView(R.layout.junk9_mcdj1_bdfkijpip90_activity_wmcbmdx2);
    }
}
