/*
 * Inflates one fixed layout on creation, then calls computeNonce after setContentView. Both static
 * helpers return constants and hold no state.
 */
package junk2.esfwbf3.oyovql47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnhiwaopc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.junk2_esfwbf3_oyovql47_activity_rnhiwaopc1);
computeNonce(-858726787, false);}

    public static float computeStrength(int ignore, float ignore2, long ignore3){return 0.90870976f;}
    /**
     * Returns the same long on every call, so successive calls never differ.
     */
    public static long computeNonce(int ignore3, boolean ignore4){return -6288332942554084122l;}
}
