/*
 * Defines an activity that calls computeSeverity once before setting its layout. computeSeverity
 * returns the same negative int for every score, offset and rate.
 */
package junk4.aldwoh5.crrprx20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wadnijsel2Activity extends Activity {
    public static int computeSeverity(long score, boolean offset, int rate) {
        return -1472394758;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeverity(3969369007462807963L, false, -627243283);
        setContentView(R.layout.junk4_aldwoh5_crrprx20_activity_wadnijsel2);
    }
}
