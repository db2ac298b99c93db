/*
 * Displays one fixed layout after an active call whose false result is discarded; scale returns
 * 0.24476826f for any jitter.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecrxbrcj0Activity extends Activity {

    public static boolean active() {
        return false;
    }
    public static float scale(double jitter) {
        return 0.24476826f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effects.
        active();
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_ecrxbrcj0);
    }
}
