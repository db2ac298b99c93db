/*
 * Shows one layout on creation after calling isSent, which answers false for any data and retry
 * flag. notifyChange has an empty body and changes no state.
 */
package junk5.xon0.fcclflgoj31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Woifwe1Activity extends Activity {
    public static void notifyChange(double scale, boolean hasFocus, int timestamp, float weight) {
    }

    public static boolean isSent(String data, boolean retry) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSent("rybkvwil", true);
        setContentView(R.layout.junk5_xon0_fcclflgoj31_activity_woifwe1);
    }
}
