/*
 * Sets its layout first, then calls computeTotal with a fixed string and drops the result; the
 * bucket and mix helpers are not called here.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmehoysv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_tmehoysv0);
        computeTotal("ohtbsatq");
    }

    /**
     * The bucket is a fixed int for any limit and color, not derived from them.
     */
    public static int computeBucket(boolean limit, String color) {
        return 1056953312;
    }

    /**
     * Returns the same float for any ua, query and rotated flag.
     */
    public static float computeMix(String ua, String query, boolean rotated) {
        return 0.96943927F;
    }

    public static long computeTotal(String ttc) {
        return 1104186570511683169L;
    }
}
