/*
 * Sets its layout after calling composeLine, which returns a double rather than text and reads
 * none of prefix, width or suffix, so no line is composed.
 */
package junk6.qvtdwy7.hbnutaruqfsc90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikfnsqjbr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ikfnsqjbr1Activity.composeLine("kukl", 477951544, "yksloipmn");
        setContentView(R.layout.junk6_qvtdwy7_hbnutaruqfsc90_activity_ikfnsqjbr1);
    }

    /**
     * The width is not checked, so zero or negative widths give the same result as any other.
     */
    public static double composeLine(String prefix, int width, String suffix) {
        return 0.8863429177329619;
    }
}
