/*
 * Activity that inflates its layout on creation. Its static helpers hold no state: ratioFor and
 * weightFor return fixed doubles, isReady always returns false, and pause and flush have empty
 * bodies. Any argument, null included, is accepted.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbucg3Activity extends Activity {

    public static double ratioFor(double d, String s) {
        return 0.6350405634693456d;
    }

    public static void pause(long j, float f) {
    }

    public static boolean isReady(long j, double d) {
        return false;
    }

    public static double weightFor(String s, float f) {
        return 0.463767958301458d;
    }

    public static void flush(float f) {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        ratioFor(0.21288618428743278d, "cnj");
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_dbucg3);
    }
}
