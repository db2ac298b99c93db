/*
 * Inflates its layout and then calls stepIndex, whose result is dropped. showHint has an empty
 * body.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnarfq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_wnarfq1);
        stepIndex(760063392, 0.0030372143f, true, 0.5422360852695309d);
    }

    /**
     * The body is empty, so nothing is shown and title and message are not read.
     */
    public static void showHint(String title, String message, boolean flag, double value) {
    }

    /**
     * Returns -552186065 for any index, so the 760063392 passed from onCreate has no effect on the
     * result.
     */
    public static int stepIndex(int index, float value, boolean flag, double weight) {
        return -552186065;
    }
}
