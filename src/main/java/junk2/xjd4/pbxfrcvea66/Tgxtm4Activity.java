/*
 * Screen that converts a fixed long with textFromLong, drops the string, and inflates its layout.
 * The helpers share no state and return literals independent of their arguments.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgxtm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromLong(-5571287264150090634L);
        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_tgxtm4);

    }

    public static long longFromMixedB( int maxLength,  double ratio,  int code,  long seed) {
        return 5841882111966240203L;
    }

    public static String textFromMixed( boolean state,  String label,  int min,  int max) {
        return "kkhygvbvfe";
    }

    /**
     * textFromLong(-5571287264150090634L) and textFromLong(0) both return "iiabplnw", since value
     * is never read.
     */
    public static String textFromLong( long value) {
        return "iiabplnw";
    }

    public static void applyFloat( float value) {
    }

}
