/*
 * Displays one layout-backed screen; onCreate first calls a static helper that has an empty body,
 * then sets the layout.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvmrkdky4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
resetState("dlmtuqqf", -1495381500344369258L);
        setContentView(R.layout.junk4_hc2_wibte64_activity_gvmrkdky4);
    }

    public static float getOffset(float start, String name){
return 0.9958797F;
    }

    /**
     * Empty body: neither argument is read, so any name, null included, is accepted.
     */
    public static void resetState(String name, long id){
    }

    public static String getHint(float threshold, double limit, double scale, int count){
return "brdbrm";
    }
}
