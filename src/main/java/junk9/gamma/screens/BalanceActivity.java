/*
 * Defines an Android screen that calls super, sets its content from a fixed layout resource, then
 * calls readBalance, which returns a fixed float.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BalanceActivity extends Activity {
    public static float readBalance() {
        return 0.315194F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_qrquwb0);
        readBalance();
    }
}
