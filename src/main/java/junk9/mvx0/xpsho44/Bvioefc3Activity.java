/*
 * Shows one screen by inflating its layout in onCreate, then calls computeChecksum; the static
 * helpers share no state and each returns a fixed constant whatever its inputs.
 */
package junk9.mvx0.xpsho44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvioefc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mvx0_xpsho44_activity_bvioefc3);
        // The result is dropped and no state changes, so this call may sit before or after
        // setContentView.
        computeChecksum();
    }
    public static void logMetrics(int x, double y, double z, String label) {
    }
    public static int computeChecksum() {
        return (1010200355);
    }
    public static long estimateDuration(boolean flag, long a) {
        return (3983778769469224776L);
    }
    public static int readVersionCode() {
        return (219905544);
    }
    public static String formatLabel(float value) {
        return ("iogiv");
    }
}
