/*
 * Calls calcWeight with fixed arguments, ignores the result, then inflates a fixed layout.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sbfmvb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(0.26219004567950965, "jdoax", true);
        setContentView(R.layout.junk7_fxo5_clidy78_activity_sbfmvb3);
    }
    /**
     * Returns the same float for any value, tag or retry flag.
     */
    public static float calcWeight(double value, String tag, boolean retry) {
        return 0.3535596F;
    }
}
