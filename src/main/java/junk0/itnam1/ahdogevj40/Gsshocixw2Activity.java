/*
 * An Android screen that calls statusText before inflating its layout. Its three static helpers
 * ignore any arguments and return fixed constants.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsshocixw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusText(false);

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_gsshocixw2);
    }

    public static String statusText(boolean flag) {
        return "oxnehedyt";
    }

    public static long timeoutMillis() {
        return -4556844014662776708L;
    }

    /**
     * Returns the same int even when min exceeds max, because none of the arguments is read.
     */
    public static int scoreValue(float weight, double min, double max) {
        return 162289797;
    }
}
