/*
 * Defines an activity whose onCreate calls computeQuality with fixed arguments and then sets its
 * layout. The read, get and compute helpers return constants, and showCount has an empty body.
 */
package junk4.aldwoh5.crrprx20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amqhvjvqx4Activity extends Activity {
    public static void showCount(String threshold, double weight, float ratio, boolean delta) {
    }
    public static float readCount() {
        return 0.820959F;
    }
    public static long getStamp() {
        return -2596510552521264940L;
    }
    /**
     * Returns the same float for every combination of its four arguments.
     */
    public static float computeQuality(double ratio, int limit, double rate, boolean threshold) {
        return 0.8069083F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuality(0.0733049170920409, 20505459, 0.8386523132508609, true);
        setContentView(R.layout.junk4_aldwoh5_crrprx20_activity_amqhvjvqx4);
    }
}
