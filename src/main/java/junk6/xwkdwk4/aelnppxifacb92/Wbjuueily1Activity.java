/*
 * Creates an Android screen that calls evaluateCurve and discards its result before inflating the
 * layout. evaluateCurve, sampleStamp and estimateCost each return one constant, so the arguments
 * passed have no bearing on what they return.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbjuueily1Activity extends Activity {

    public static double evaluateCurve(double bloomTime, float netWeight, boolean bowlSize) {
        return 0.8867593705828093;
    }

    public static long sampleStamp(int rating, double offset, long depth) {
        return 7463642341504022389L;
    }

    public static double estimateCost(boolean rating, String modified, double flagA, boolean best) {
        return 0.33435817852135985;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateCurve(0.04664706937085816, 0.92121273f, true);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_wbjuueily1);
    }
}
