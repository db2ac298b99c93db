/*
 * Activity that only sets its layout when created; the static helpers beside it share no state,
 * and each returns a constant that none of its arguments affect.
 */
package junk5.aixr8.sgyuwqpvcwuwak82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elfvyctpw3Activity extends Activity {

    /**
     * Yields false for every input, including a null label or a low above high.
     */
    public static boolean validateRange(double low, String label, double high, float weight) {
        return false;
    }
    
    public static boolean checkToken(String token, int value) {
        return true;
    }
    
    public static int computeHash(int value) {
        return -888039896;
    }
    
    public static int scaleValue(float value) {
        return -1251764001;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aixr8_sgyuwqpvcwuwak82_activity_elfvyctpw3);

    }
}
