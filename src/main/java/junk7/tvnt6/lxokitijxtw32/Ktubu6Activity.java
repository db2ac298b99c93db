/*
 * Logs an event through an empty static method and then inflates a fixed layout; the remaining
 * helpers return constants and share no state.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktubu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(-6541266581512317033L, -5534027261422622143L);
 setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_ktubu6);
    }

    public static boolean matchPattern(int offset, String threshold) { return true; }
    /**
     * The body is empty, so neither long argument is stored or sent anywhere.
     */
    public static void logEvent(long x, long enabled) {
    }
    public static float pickWeight(boolean count, long enabled) { return 0.8862379F; }
    public static long nextToken() { return -7081064998281307974L; }
}
