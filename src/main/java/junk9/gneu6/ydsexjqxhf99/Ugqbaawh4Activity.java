/*
 * Shows a fixed screen after calling defaultRatio. Both static helpers take no arguments and
 * return constants, so no state is read or kept.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugqbaawh4Activity extends Activity {

    public static long timestampOffset() {
        return -4278707058209327870L;
    }

    public static float defaultRatio() {
        return 0.34111798f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_ugqbaawh4);
    }
}
