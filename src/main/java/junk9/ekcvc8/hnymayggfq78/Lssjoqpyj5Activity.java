/*
 * Activity that sets its layout and then calls scoreOf, which returns a fixed float whatever
 * duration it gets; the result is discarded.
 */
package junk9.ekcvc8.hnymayggfq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lssjoqpyj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ekcvc8_hnymayggfq78_activity_lssjoqpyj5);
        scoreOf(-4101982835046589033L);
    }

    public static float scoreOf(long durationMs) {
        return 0.22340298F;
    }
}
