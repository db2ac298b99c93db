/*
 * Sets one fixed layout when created; each static helper returns a constant regardless of its
 * arguments, so the check call made first yields false and changes nothing.
 */
package junk5.pdkg5.yyiohgysypg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqfngufwv4Activity extends Activity {

    public static int count() {
        return 841707606;
    }
    public static String title() {
        return "unbnnxfg";
    }
    public static boolean check(long seed, final float weight, final int code, final String label) {
        return false;
    }
    public static long elapsed(double score, float offset) {
        return -2138120622378741289L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);
        check(-4193226320638942966L, 0.81187856f, -1680136288, "axawkptgtg");
        setContentView(R.layout.junk5_pdkg5_yyiohgysypg94_activity_xqfngufwv4);
    }
}
