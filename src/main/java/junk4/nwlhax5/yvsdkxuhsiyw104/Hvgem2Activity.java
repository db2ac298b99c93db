/*
 * Displays one layout-backed screen after calling a single static helper whose string result is
 * discarded.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvgem2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getCategory(137413692, 523604118);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_hvgem2);
    }

    /**
     * Returns the same string for any pair of ints.
     */
    public static String getCategory(int category, int quantity){
return "rksbqlshl";
    }
}
