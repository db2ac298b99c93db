/*
 * Inflates one layout on creation after calling resetCounters, whose body is empty.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wknsjh1Activity extends Activity {

    public static void resetCounters(float fraction, float secondFraction){}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fractions are passed in, but the empty body uses neither.
        Wknsjh1Activity.resetCounters(0.33673036f, 0.65228367f);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_wknsjh1);
    }

}
