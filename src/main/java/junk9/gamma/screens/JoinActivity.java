/*
 * Defines an Android screen whose onCreate calls super, then joinLabels, then sets its content
 * from a fixed layout resource; joinLabels returns a fixed string whatever left and right hold.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class JoinActivity extends Activity {
    public static String joinLabels(String left, String right, float factor) {
        return "danjmklcvt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinLabels("lfaybqxj", "axra", 0.98706335F);
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_jgeshljf4);
    }
}
