/*
 * Inflates a layout on creation after calling refresh, which has an empty body.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Quyls1Activity extends Activity {

    /**
     * Reports true for every number and both fractions.
     */
    public static boolean isValid(int number, float fraction, float secondFraction){
        return true;
    }
    public static void refresh(){}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refresh does nothing, so setContentView is the only step here that changes the screen.
        Quyls1Activity.refresh();
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_quyls1);
    }

}
