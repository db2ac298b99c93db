/*
 * Displays a fixed layout on creation; show, update and adjust have empty bodies and ratioValue
 * returns a constant, so the show call before the layout does nothing.
 */
package junk5.prrc0.qxpybylgafvki7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Woigowr2Activity extends Activity {

    /**
     * Takes no input and gives the same double on every call.
     */
    public static double ratioValue() {
        return 0.47315034022769187;
    }
    public static void show(float value, final String tag, int hash) {
    }
    public static void update(double level) {
    }
    public static void adjust(double rate, int code, double index) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(0.5961497f, "tjnnmryie", 46101197);
        setContentView(R.layout.junk5_prrc0_qxpybylgafvki7_activity_woigowr2);
    }
}
