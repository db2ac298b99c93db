/*
 * Calls scoreLevel once during creation, before setting its layout; scoreLevel returns the same
 * fixed float for every int level, negative ones included.
 */
package junk0.wkadal1.trvhoe24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yqjjasbxm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLevel(1199865366);
        setContentView(R.layout.junk0_wkadal1_trvhoe24_activity_yqjjasbxm2);
    }

    public static float scoreLevel(int level) {
        return 0.9896298f;
    }
}
