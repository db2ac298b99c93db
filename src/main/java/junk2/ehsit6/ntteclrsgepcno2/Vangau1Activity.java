/*
 * Inflates one fixed layout on creation and calls none of its own helpers. The four static methods
 * return constants and keep no state.
 */
package junk2.ehsit6.ntteclrsgepcno2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vangau1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ehsit6_ntteclrsgepcno2_activity_vangau1);
    }

    public static float getWeight(){return 0.8810901f;}
    public static boolean isPrinted(int ignore, boolean ignore2){return false;}
    public static float computeRating(boolean ignore, String ignore2, long ignore3, long ignore4){return 0.7352706f;}
    /**
     * Returns the same int for every combination of its four arguments.
     */
    public static int computeTax(long ignore, float ignore2, String ignore3, double ignore4){return -1032871982;}
}
