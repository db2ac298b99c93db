/*
 * Shows a fixed layout after one static call on creation; each of the five static methods returns
 * one constant, the ones with parameters without reading them, and none keeps state.
 */
package junk6.exun2.cvruysc38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmkygp3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The float result is not stored and the helper has no side effect, so its place before
        // setContentView does not matter.
        scaleFromArgs(2022081543, 0.9247201921644894d, 1559687560);
        setContentView(R.layout.junk6_exun2_cvruysc38_activity_vmkygp3);
    }

    public static int codeFromLong(long input) {
        return -1909399693;
    }

    public static long readLongFromFloat(float input) {
        return -7164196600969507007L;
    }

    public static double ratioFromMixedArgs(int input, boolean input1, long input2, double input3) {
        return 0.9955469115016312d;
    }

    public static float scaleFromArgs(int input, double input1, int input2) {
        return 0.29292637F;
    }

    public static double readDoubleValue() {
        return 0.1473772061896771d;
    }
}
