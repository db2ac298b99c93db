/*
 * Calls labelFor with a fixed double, drops the returned string, and then inflates its layout.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfqwgli7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.8655870365214785d);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_kfqwgli7);
    }

    /**
     * The label is the same for any value, including NaN.
     */
    public static String labelFor(double value) {
        String label = "ldar";
        return label;
    }
}
