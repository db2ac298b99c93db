/*
 * Calls applyGravity, whose body is empty, and then sets the layout, so strength and angle
 * influence nothing. getSpeed returns a fixed double, and resetBoard does nothing since the class
 * holds no board state.
 */
package junk6.qvtdwy7.hbnutaruqfsc90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdjral3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sdjral3Activity.applyGravity(0.87744504f, 0.4428792882743202D);
        setContentView(R.layout.junk6_qvtdwy7_hbnutaruqfsc90_activity_sdjral3);
    }

    public static double getSpeed() {
        return 0.2654801565297509;
    }

    /**
     * Empty body; strength and angle are ignored.
     */
    public static void applyGravity(float strength, double angle) {
    }

    public static void resetBoard() {
    }
}
