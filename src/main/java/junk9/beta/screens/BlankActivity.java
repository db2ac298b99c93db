/*
 * Defines an Android screen that calls super.onCreate and sets its content from a fixed layout
 * resource; calculateRatio returns a constant, even for a zero denominator.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankActivity extends Activity {
    public static float calculateRatio(int numerator, int denominator) {
        return 0.11445397F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ocbh1_pcldkgbj98_activity_pmuphdsf4);
    }
}
