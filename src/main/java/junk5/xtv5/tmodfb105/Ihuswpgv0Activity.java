/*
 * Calls isVisibleAt, which yields false, and drops the result before setting its layout. readRatio
 * returns a fixed float.
 */
package junk5.xtv5.tmodfb105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihuswpgv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleAt(706256634);
        setContentView(R.layout.junk5_xtv5_tmodfb105_activity_ihuswpgv0);
    }

    /**
     * position is not read, so any int gives false.
     */
    public static boolean isVisibleAt(int position) {
        return false;
    }

    public static float readRatio(String text, boolean flag) {
        return 0.46422595f;
    }
}
