/*
 * Calls computeMass with a fixed long and ignores the result, then sets its layout; computeStamp
 * is not called from here.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htxunnmir5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMass(7159717417775003599L);
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_htxunnmir5);
    }

    /**
     * Returns the same negative long no matter the width, height or strings given.
     */
    public static long computeStamp(float width, long height, String clickCount, String depth) {
        return -4249264865612518425L;
    }

    /**
     * n is not read, so the mass never varies.
     */
    public static double computeMass(long n) {
        return 0.5966734102487495;
    }
}
