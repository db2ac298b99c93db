/*
 * Defines an Android screen that calls super, sets its content from a fixed layout resource, then
 * calls isActive, which always returns true; estimateRate returns a constant for any input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StatusActivity extends Activity {
    public static double estimateRate(long threshold, boolean verbose) {
        return 0.45010727248079807;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ocbh1_pcldkgbj98_activity_yfyxdmgri2);
        isActive();
    }
}
