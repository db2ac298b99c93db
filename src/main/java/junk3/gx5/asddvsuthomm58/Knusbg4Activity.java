/*
 * Calls blendColors once with literal float, double, long and int arguments, ignores the result,
 * and sets the content view. blendColors returns one constant whatever it is given.
 */
package junk3.gx5.asddvsuthomm58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knusbg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColors(0.62005746f, 0.2192030459108194d, -8711674774247179183l, -755472084);
        setContentView(R.layout.junk3_gx5_asddvsuthomm58_activity_knusbg4);
    }

    public static float blendColors(float mp, double oldValue, long currInning, int snapInterval) {
        return 0.058886647f;
    }
}
