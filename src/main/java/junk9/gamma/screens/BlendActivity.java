/*
 * Defines an Android screen whose onCreate calls super, then blendFactor, then sets its content
 * from a fixed layout resource. Each of the four static helpers returns a fixed constant and reads
 * none of its arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendActivity extends Activity {
    public static boolean isEmpty() {
        return false;
    }

    public static long accumulateTotal(int id, String strategy, int category) {
        return 4247043066531964890L;
    }

    public static float blendFactor(boolean bias, float limit, double scale, float factor) {
        return 0.14378184F;
    }

    public static int countRows() {
        return 1675816690;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendFactor(false, 0.26478982F, 0.9943326268377922, 0.980113F);
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_vjnkieu2);
    }
}
