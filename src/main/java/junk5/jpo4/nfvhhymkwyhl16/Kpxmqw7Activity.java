/*
 * Activity that inflates its layout on creation after first calling log. log has an empty body, so
 * nothing is written anywhere, and canMove returns true for any arguments passed.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpxmqw7Activity extends Activity {

    public static boolean canMove(int i, int i1, double d, double d1) {
        return true;
    }

    public static void log(String s, long j, boolean b) {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        log("rgxy", 7344100784157055643L, true);
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_kpxmqw7);
    }
}
