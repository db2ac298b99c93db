/*
 * Shows a fixed screen after calling deltaRatio with constant score, limit and value. Both helpers
 * return constants, so the large long inputs are never subtracted or divided and cannot overflow.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iedurg7Activity extends Activity {

    public static double weightedSum(long floor, long base, boolean sep, long score) {
        return 0.815647458937926;
    }

    public static float deltaRatio(boolean score, long limit, long value) {
        return 0.09803808f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean score = true;
        long limit = -4606469569269941416L;
        long value = 5477227403610477320L;
        deltaRatio(score, limit, value);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_iedurg7);
    }
}
