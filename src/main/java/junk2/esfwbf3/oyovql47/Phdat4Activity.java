/*
 * Inflates one fixed layout on creation after calling getTokenId. The five static helpers store
 * nothing, so each returns the same value on every call.
 */
package junk2.esfwbf3.oyovql47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Phdat4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTokenId();setContentView(R.layout.junk2_esfwbf3_oyovql47_activity_phdat4);
    }

    /**
     * Always returns false, while isSessionActive always returns true, whatever long either one
     * receives.
     */
    public static boolean isExpired(long ignore){return false;}
    public static boolean isSessionActive(long ignore){return true;}
    public static long getTokenId(){return 6891597841142517647l;}
    public static long computeExpiry(String ignore, int ignore2){return -7874334360651459245l;}
    public static int computeRetries(int ignore, long ignore2){return 608074711;}
}
