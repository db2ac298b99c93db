/*
 * Displays one screen by inflating its layout in onCreate. The static helpers return fixed
 * literals whatever their arguments are, and they change no state.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aekgq2Activity extends Activity {

    public static float floatValue() {
        return 0.7052429f;
    }

    /**
     * Ignores value and returns the same int for every input.
     */
    public static int intFromFloat(float value) {
        return 1715183427;
    }

    public static long longValue() {
        return -6795403662058043346L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromFloat(0.9719375f);

        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_aekgq2);
    }
}
