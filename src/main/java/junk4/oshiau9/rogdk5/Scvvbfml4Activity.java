/*
 * Sets a fixed layout and then calls resetState, which has no statements and so changes nothing.
 * The remaining static helpers each return one constant and read none of their parameters.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scvvbfml4Activity extends Activity {

    /**
     * Returns false whatever the count, limit or token, so a null token raises no exception.
     */
    public static boolean validateInput(boolean flag, int count, int limit, String token) {
        return false;
    }

    public static int calculateCode(boolean flag, float weight, long offset, double value) {
        return -1084562820;
    }

    public static void resetState() {
    }

    public static int selectStyle(boolean flag, double value, boolean mode) {
        return 2132420920;
    }

    /**
     * The same long is returned on every call rather than a clock reading.
     */
    public static long currentTicks() {
        return 1948913804768689312L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_scvvbfml4);
        resetState();
    }
}
