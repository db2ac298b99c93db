/*
 * Inflates a layout on creation after calling getPriority, which returns one negative int for any
 * fraction, flag and ratio.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpaued2Activity extends Activity {

    public static int getPriority(float fraction, boolean flag, double ratio){
        return -194481214;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the flag nor the two numbers change the result.
        Kpaued2Activity.getPriority(0.5098043f, true, 0.6838545219315512d);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_kpaued2);
    }

}
