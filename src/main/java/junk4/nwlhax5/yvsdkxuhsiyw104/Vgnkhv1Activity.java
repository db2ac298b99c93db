/*
 * Displays one layout-backed screen after calling a static helper; one helper returns a constant
 * float and the other has an empty body.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgnkhv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs before setContentView; the float result is dropped.
getProgress(-535498292464696804L, -941766746400564493L, false);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_vgnkhv1);
    }

    public static void resetTimer(int flags, float amount, double priority){
    }

    public static float getProgress(long timeout, long value, boolean enabled){
return 0.6284233F;
    }
}
