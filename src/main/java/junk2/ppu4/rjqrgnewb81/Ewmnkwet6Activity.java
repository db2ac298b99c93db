/*
 * Inflates one layout on creation after calling isActive; both static checks report true whatever
 * their arguments.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ewmnkwet6Activity extends Activity {

    public static boolean isEnabled(long amount, double ratio, int number){
        return true;
    }
    public static boolean isActive(double ratio, long amount, float fraction){
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive returns true for these and any other ratio, amount and fraction, so onCreate
        // does not branch on it.
        Ewmnkwet6Activity.isActive(0.9630352522095935, 3442138685128633053L, 0.8641883f);
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_ewmnkwet6);
    }

}
