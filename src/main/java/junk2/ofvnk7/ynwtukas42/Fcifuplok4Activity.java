/*
 * Inflates a fixed layout and then reads a header whose string result is dropped; the other two
 * static helpers return constants regardless of the raw value or bounds.
 */
package junk2.ofvnk7.ynwtukas42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcifuplok4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ofvnk7_ynwtukas42_activity_fcifuplok4);
        readHeader();
    }
    /**
     * left and right are not checked against each other, and title may be null, since no argument
     * is read.
     */
    public static float mapScale(float raw, java.lang.String title, int left, int right) {
        return 0.31568354f;
    }
    public static double normalizeValue(float raw) {
        return 0.14108312268528622;
    }
    public static java.lang.String readHeader() {
        return "xnvdhmtr";
    }
}
