/*
 * Inflates a layout on creation after calling isLocked; the four checks and getFactor return
 * constants, and applySettings has an empty body.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgpysi3Activity extends Activity {

    public static boolean isLocked(float fraction){
        return false;
    }
    public static boolean isFull(){
        return true;
    }
    public static double getFactor(String text, String secondText, double ratio, long amount){
        return 0.0184633654284011d;
    }
    /**
     * Returns true for every text, amount and fraction, null text included.
     */
    public static boolean isSafe(String text, long amount, float fraction){
        return true;
    }
    public static void applySettings(int number, float fraction, double ratio, String text){}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLocked returns false for this fraction and for any other.
        Wgpysi3Activity.isLocked(0.37339097f);
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_wgpysi3);
    }

}
