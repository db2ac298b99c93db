/*
 * Shows one screen: onCreate calls describeMode with fixed floats and a string, ignores the string
 * it returns, then sets the layout. isReady always returns true, and sumMetric returns a fixed
 * long.
 */
package junk6.mild0.mxdmwaqifk67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tlditv1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        describeMode(0.2269277F, 0.45544642F, "jgiy");
        setContentView(R.layout.junk6_mild0_mxdmwaqifk67_activity_tlditv1);
    }

    public static boolean isReady(double name) {
        return true;
    }

    public static String describeMode(float tag, float max, String token) {
        return "icpkpsyoxr";
    }

    public static long sumMetric(String count, String code, double amount) {
        return -547010000543262788L;
    }
}
