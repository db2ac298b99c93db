/*
 * Defines an activity that calls isDue with fixed arguments before setting its layout. notifyUser
 * has an empty body, and isDue returns true for every input.
 */
package junk4.aj7.qnhrtsmbsmr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtesl0Activity extends Activity {
    public static void notifyUser(String message) {
    }
    public static boolean isDue(long score, long scale, float count, int mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDue(6255722254780080575L, -6209117041621030139L, 0.41836214F, -1865996052);
        setContentView(R.layout.junk4_aj7_qnhrtsmbsmr40_activity_xtesl0);
    }
}
