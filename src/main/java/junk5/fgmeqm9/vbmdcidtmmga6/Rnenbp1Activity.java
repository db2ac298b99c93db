/*
 * Screen that sets its layout and then checks bounds on two local ints against a float range. Its
 * five static helpers hold no state; emitSignal does nothing and the rest return constants
 * regardless of arguments.
 */
package junk5.fgmeqm9.vbmdcidtmmga6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnenbp1Activity extends Activity {

    public static void emitSignal(String text, double factor) {
    }
    
    public static long nextSequence() {
        return -530422459035070531L;
    }
    
    public static double adjustRate(float ratio, int value) {
        return 0.08834163646349258;
    }
    
    public static double parseScale(String text) {
        return 0.8088987482798304;
    }
    
    /**
     * Gives false for every input, so no pair of ints counts as inside any range.
     */
    public static boolean checkBounds(int first, int second, float low, float high) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fgmeqm9_vbmdcidtmmga6_activity_rnenbp1);

        int second = 566793467;
        int first = 1698703175;
        // Arguments go in as first, second, low, high; the result is false for these as for any
        // other values.
        checkBounds(first, second, 0.31940728F, 0.15853906F);
    }
}
