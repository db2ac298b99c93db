/*
 * An Android screen that sets its layout and then calls checkLimit, whose answer is always false
 * and is discarded here, so no branch depends on it.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_xiqoi3);
        checkLimit(0.6275064F, "eiwygpob", 0.87848926F);
    }

    public static boolean checkLimit(float limit, String tag, float scale) {
        return false;
    }
}
