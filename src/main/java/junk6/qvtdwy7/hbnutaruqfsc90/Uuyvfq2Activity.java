/*
 * Only sets a layout on creation; onCreate calls none of the static helpers. sendReport and
 * padBuffer have empty bodies, and the two conversion helpers return fixed longs without reading
 * their inputs.
 */
package junk6.qvtdwy7.hbnutaruqfsc90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uuyvfq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qvtdwy7_hbnutaruqfsc90_activity_uuyvfq2);
    }

    /**
     * For millis of 1000.0 or 0.0 the result is the same long, as millis is never divided.
     */
    public static long toSeconds(double millis) {
        return 1527952400348447117L;
    }

    public static void sendReport(String title, boolean urgent, double value, String body) {
    }

    public static long toTimestamp(float value) {
        return 4198646686374116464L;
    }

    /**
     * No buffer is touched; fill and length, even a negative length, are ignored.
     */
    public static void padBuffer(float fill, int length) {
    }
}
