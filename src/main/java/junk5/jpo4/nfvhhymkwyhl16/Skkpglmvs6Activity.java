/*
 * Activity that inflates its layout on creation after calling buildKey. buildKey and joinParts
 * return fixed strings without combining their arguments, and isOnline returns true without
 * checking anything, so results never vary between calls.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skkpglmvs6Activity extends Activity {

    public static String buildKey(int i, String s, long j) {
        return "ddghn";
    }

    public static boolean isOnline() {
        return true;
    }

    public static String joinParts(String s, double d, String s1, String s2) {
        return "wbmv";
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        buildKey(1511113995, "fxlsbnci", 4725239023005014526L);
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_skkpglmvs6);
    }
}
