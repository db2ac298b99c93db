/*
 * Calls isReady, whose constant true result is dropped, and then sets its content view.
 * computeDelay returns a fixed double for any time.
 */
package junk5.xtv5.tmodfb105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qcxkwtq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.9906649f);
        setContentView(R.layout.junk5_xtv5_tmodfb105_activity_qcxkwtq2);
    }

    /**
     * progress is not checked against any range, so every value gives true.
     */
    public static boolean isReady(float progress) {
        return true;
    }

    public static double computeDelay(long time) {
        return 0.05062973960046957d;
    }
}
