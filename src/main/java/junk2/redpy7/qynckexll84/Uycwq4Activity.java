/*
 * Inflates a fixed layout on creation after calling getWindow; each of the four helpers returns a
 * constant for any input.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uycwq4Activity extends Activity {

    public static double getShare(float fraction, long amount){
        return 0.1679543042567856d;
    }
    /**
     * Returns false for every ratio pair, flag and number.
     */
    public static boolean isClosed(double ratio, boolean flag, double secondRatio, int number){
        return false;
    }
    public static long getWindow(boolean flag, float fraction){
        return -1301033693658701968L;
    }
    public static double getBias(){
        return 0.9124734222278931d;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same negative long whether the flag is true or false.
        Uycwq4Activity.getWindow(false, 0.5459211f);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_uycwq4);
    }

}
