/*
 * Shows one layout. onCreate scores a ratio and a decay through scoreValue, ignores the result,
 * then sets the content view. readRatio returns a constant, and storeFlag stores nothing because
 * the class has no field.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkhscnc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.71092117f, 0.9749040059395444);
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_rkhscnc4);
    }

    public static float readRatio() {
        return 0.005505085f;
    }

    public static void storeFlag(long stamp, boolean active) {
    }

    public static int scoreValue(float ratio, double decay) {
        return -779553767;
    }
}
