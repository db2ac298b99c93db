/*
 * Inflates one fixed layout when created; the computeScore call before it returns the same int for
 * any float, so it does not change startup.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpnovpqu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.95304245f);setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_fpnovpqu2);
    }

    public static int computeScore(float ignore){return -1888393918;}
}
