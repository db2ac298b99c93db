/*
 * Activity startup calls isReady, discards its boolean, then sets the content view. The remaining
 * static helpers are not invoked here and either return constants or do nothing.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqlehawgf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_rqlehawgf5);
    }

    /**
     * None of the four parameters is read, so null strings are accepted and the result never
     * varies.
     */
    public static float estimateWeight(long index, String roundName, long currGameTime, String maxCount) {
        return 0.04976076f;
    }

    public static void clearBuffer() {
    }

    public static long deriveKey(String roundId, float runs) {
        return 2898421647167115232l;
    }

    public static boolean isReady() {
        return true;
    }
}
