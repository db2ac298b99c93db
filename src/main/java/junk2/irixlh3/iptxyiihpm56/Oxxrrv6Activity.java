/*
 * Sets up one fixed layout; the helpers keep no buffer or other state, because clearBuffer is
 * empty and the other two return constants.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxxrrv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_oxxrrv6);
    }
    public static double readFactor() {
        return 0.9566162082604203;
    }
    public static void clearBuffer() {
    }
    /**
     * The flag, prefix, suffix and seed are not read, so null strings are accepted and every call
     * yields the same string.
     */
    public static java.lang.String buildKey(boolean flag, java.lang.String prefix, java.lang.String suffix, long seed) {
        return "jjkuk";
    }
}
