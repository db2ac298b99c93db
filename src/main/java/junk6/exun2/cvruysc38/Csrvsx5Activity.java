/*
 * Sets a fixed layout on creation, then calls a static method with an empty body; the other static
 * method returns one constant whatever its inputs are.
 */
package junk6.exun2.cvruysc38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csrvsx5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_exun2_cvruysc38_activity_csrvsx5);
        acceptLongAndText(2913437751991233627L, "ljtn");
    }

    public static void acceptLongAndText(long input, String input1) { }

    public static double scoreFromArgs(int input, boolean input1, long input2) {
        return 0.6463995159458219d;
    }
}
