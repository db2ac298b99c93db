/*
 * Shows one screen: onCreate calls readRatioFloat, which returns a fixed float and touches no
 * state, then inflates its layout.
 */
package junk3.dxa2.ucclbsodg55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Orapecc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatioFloat();
        setContentView(R.layout.junk3_dxa2_ucclbsodg55_activity_orapecc0);
    }


    public static float readRatioFloat() {
        return 0.6622584F;
    }

}
