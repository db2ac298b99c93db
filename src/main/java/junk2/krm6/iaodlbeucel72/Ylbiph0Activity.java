/*
 * Shows a fixed layout after an index lookup whose result is dropped. The five static helpers
 * share no state, so saveOption stores nothing and hasUpdates stays true across calls.
 */
package junk2.krm6.iaodlbeucel72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ylbiph0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfMatch(0.4164809f, -1959123614);
        setContentView(R.layout.junk2_krm6_iaodlbeucel72_activity_ylbiph0);
    }
    /**
     * Always false; saveOption does not change it.
     */
    public static boolean isEnabled() {
        return false;
    }
    public static java.lang.String titleFor(float base, float limit, double bias) {
        return "mjo";
    }
    public static void saveOption(long id, boolean secure, boolean urgent) {
    }
    public static boolean hasUpdates() {
        return true;
    }
    /**
     * Returns the same negative int for any value and id; nothing is searched.
     */
    public static int indexOfMatch(float value, int id) {
        return -366626999;
    }
}
