/*
 * Displays one layout-backed screen after calling a static helper; the helpers return fixed
 * literals or have an empty body, independent of their arguments.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hcilxcbq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs before setContentView; the float result is not kept.
getFraction(-609486565844776599L, 7734933208334592716L, "iudepu", -1219079451);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_hcilxcbq3);
    }

    public static long getTotal(int radius){
return 2380426649322991505L;
    }

    /**
     * Empty body; none of the four arguments is read.
     */
    public static void dispatchEvent(double factor, String extra, int total, int priority){
    }

    public static float getFraction(long index, long timeout, String extra, int flags){
return 0.44368982F;
    }

    public static float getRadius(float opacity, long id, int limit){
return 0.22935116F;
    }
}
