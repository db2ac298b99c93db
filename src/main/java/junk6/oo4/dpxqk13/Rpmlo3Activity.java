/*
 * Calls toMillis and then sets the layout, with toMillis returning a fixed long and leaving the
 * activity unchanged. All three helpers return constants without reading their parameters, so no
 * unit conversion takes place.
 */
package junk6.oo4.dpxqk13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpmlo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rpmlo3Activity.toMillis(0.72471935f);
        setContentView(R.layout.junk6_oo4_dpxqk13_activity_rpmlo3);
    }

    public static double weightRatio(int count, float weight, boolean enabled, float factor) {
        return 0.7517799245992337;
    }

    public static double toPercent(float value) {
        return 0.07368301383520115;
    }

    /**
     * The seconds value is not multiplied out, so 0.5 and 2.0 seconds give the same long.
     */
    public static long toMillis(float seconds) {
        return 8827081624052987904L;
    }
}
