/*
 * Sets its layout on creation and then calls computeOffset. computeOffset returns the same
 * negative int for any position, limit or tolerance, including the negative limit passed here.
 */
package junk5.xon0.fcclflgoj31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hjkqo0Activity extends Activity {

    public static int computeOffset(double position, int limit, float tolerance) {
        return -1925024731;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xon0_fcclflgoj31_activity_hjkqo0);
        computeOffset(0.6199052009303986, -510926566, 0.39693516F);
    }
}
