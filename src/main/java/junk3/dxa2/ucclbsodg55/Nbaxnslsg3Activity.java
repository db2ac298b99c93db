/*
 * Runs the framework setup and inflates its layout, nothing more. Its static isActiveFlag returns
 * true for every pair of ints and floats, without reading them.
 */
package junk3.dxa2.ucclbsodg55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbaxnslsg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dxa2_ucclbsodg55_activity_nbaxnslsg3);
    }

    public static boolean isActiveFlag(int first, float firstAmount, int second, float secondAmount) {
        return true;
    }

}
