/*
 * Screen whose onCreate only inflates its layout. Its five static helpers are not called from it
 * and share no state; reset and applyFloats have empty bodies and the others return fixed values.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Icbjhgiau7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_icbjhgiau7);

    }

    public static float fetchFloat() {
        return 0.9833488f;
    }

    public static void reset() {
    }

    public static long fetchLong() {
        return 2836307051831276351L;
    }

    public static void applyFloats( float offset,  float delta,  long threshold,  boolean flipAxis) {
    }

    /**
     * For targetLength 10 and baseLength 0 it still returns 0.1861964149195311, since neither
     * argument is read.
     */
    public static double doubleFromInts( int targetLength,  int baseLength) {
        return 0.1861964149195311;
    }

}
