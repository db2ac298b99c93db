/*
 * Shows a fixed layout after a title-trim call whose result is dropped; the three static helpers
 * each return a fixed string regardless of their arguments.
 */
package junk2.krm6.iaodlbeucel72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Neohvthh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimTitle("lgwvjr");
        setContentView(R.layout.junk2_krm6_iaodlbeucel72_activity_neohvthh5);
    }
    /**
     * The given title is not read, so the result is not a trimmed form of it and null input is
     * accepted.
     */
    public static java.lang.String trimTitle(java.lang.String title) {
        return "mcgfo";
    }
    public static java.lang.String statusName(boolean flag) {
        return "whbaeba";
    }
    public static java.lang.String describeLevel(float value, boolean flag) {
        return "sst";
    }
}
