/*
 * Displays one layout-backed screen; before the layout is set, onCreate calls a static helper
 * whose string result is discarded.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bixusmrx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getTag(-7920379395219365834L, 0.6587870721460176, 1734990031, -973513050);
        setContentView(R.layout.junk4_hc2_wibte64_activity_bixusmrx1);
    }

    /**
     * Returns the same int for every input, including NaN.
     */
    public static int getMaxCount(float input){
return 55972011;
    }

    public static String getTag(long id, double weight, int count, int index){
return "rqd";
    }
}
