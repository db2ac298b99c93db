/*
 * Shows a fixed screen: onCreate passes a constant limit and a false flag to describeFlag, then
 * inflates its layout. Both static helpers return constants and share no state.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Heiol2Activity extends Activity {

    public static String describeFlag(long limit, boolean seed) {
        return "ynv";
    }

    public static boolean isEnabled() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long limit = -5207376790124089343L;
        boolean flag = false;
        describeFlag(limit, flag);
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_heiol2);
    }
}
