/*
 * Activity that calls gridSize and then sets its layout. Both static helpers return fixed literals
 * and read no arguments.
 */
package junk9.eexaav4.adyihcs68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvppnaipk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned size is discarded.
        gridSize(0.9611121179640091, false);
        setContentView(R.layout.junk9_eexaav4_adyihcs68_activity_mvppnaipk5);
    }

    public static String titleText() {
        return "dyalif";
    }
    public static int gridSize(double value, boolean square) {
        return -985230146;
    }
}
