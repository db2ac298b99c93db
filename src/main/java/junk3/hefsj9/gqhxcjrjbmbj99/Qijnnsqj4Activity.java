/*
 * Displays one layout after onCreate calls composeLabel and discards its string. composeLabel and
 * nextSeed each return a fixed value. nextSeed gives the same seed on every call, because no state
 * advances between calls.
 */
package junk3.hefsj9.gqhxcjrjbmbj99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qijnnsqj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeLabel("qglj", 0.10129065107171209, 7872082294549731036L, -2114013543);
        setContentView(R.layout.junk3_hefsj9_gqhxcjrjbmbj99_activity_qijnnsqj4);
    }

    public static String composeLabel(String base, double pivot, long seed, int count) {
        return "oqiejb";
    }

    public static long nextSeed() {
        return -7803875876659128673L;
    }
}
