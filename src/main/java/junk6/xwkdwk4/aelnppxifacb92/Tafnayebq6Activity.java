/*
 * Inflates the screen's layout and then calls computeDeadline, which returns a constant long that
 * does not depend on its boolean or integer argument; the value is dropped.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tafnayebq6Activity extends Activity {

    public static long computeDeadline(boolean buyPrice, int animalType) {
        return -7292726397099837166L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_tafnayebq6);
        computeDeadline(true, -1198944864);
    }
}
