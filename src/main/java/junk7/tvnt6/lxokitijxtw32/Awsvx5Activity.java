/*
 * Inflates one fixed layout when the activity is created; the static helpers return constants or
 * do nothing, and they share no state.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awsvx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is not kept, and the method only returns a constant, so this call has
        // no effect on the layout set below.
        scaleRatio(0.23204253037586997);
 setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_awsvx5);
    }

    public static long computeSeedLong(int value) { return -5535038029867598128L; }
    public static float scaleRatio(double value) { return 0.46396762F; }
    public static String buildLabel(String value, int limit, float threshold, int seed) { return "jwkvkfksb"; }
    public static void applyFlag(boolean tag) {
    }
}
