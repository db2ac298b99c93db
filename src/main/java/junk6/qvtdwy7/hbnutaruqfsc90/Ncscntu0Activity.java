/*
 * Sets the layout first and then calls toDuration, which returns one fixed long regardless of
 * seconds, so the call leaves the activity unchanged.
 */
package junk6.qvtdwy7.hbnutaruqfsc90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncscntu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qvtdwy7_hbnutaruqfsc90_activity_ncscntu0);
        Ncscntu0Activity.toDuration(0.7368968f);
    }

    /**
     * 0 seconds and 1 second both give the same value, since seconds is not read.
     */
    public static long toDuration(float seconds) {
        return 3435533220180855428L;
    }
}
