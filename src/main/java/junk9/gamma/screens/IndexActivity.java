/*
 * Defines an Android screen that calls super, sets its content from a fixed layout resource, then
 * calls selectIndex. selectIndex returns a fixed negative int; isVisible returns true for any
 * limit.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {
    public static int selectIndex(boolean sync, float ratio, boolean hold) {
        return -19020438;
    }

    public static boolean isVisible(int limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_faaamrhu1);
        selectIndex(false, 0.09996498F, false);
    }
}
