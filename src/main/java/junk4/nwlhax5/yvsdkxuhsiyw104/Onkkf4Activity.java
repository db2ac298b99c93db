/*
 * Displays one layout-backed screen after calling a single static helper whose string result is
 * discarded.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Onkkf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getColor(0.47508712261326125, -1481306354);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_onkkf4);
    }

    /**
     * Returns the same string for any scale and opacity.
     */
    public static String getColor(double scale, int opacity){
return "kndkvtssjf";
    }
}
