/*
 * Android screen that calls labelWidth with a literal string before inflating its layout. Its
 * three static helpers return a fixed float, a fixed string or true and ignore their arguments, so
 * the string passed in never changes the result.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwwevtofq3Activity extends Activity {

    public static float labelWidth(String label) {
        return 0.77883554F;
    }

    public static String labelText(int index, long amount, double value) {
        return "kbes";
    }

    public static boolean isLabelVisible(float weight, int index, boolean enabled, long amount) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelWidth("kikpokbnuw");
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_kwwevtofq3);
    }
}
