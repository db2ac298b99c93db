/*
 * Calls buildTag and then sets its layout when created; buildTag returns the same string for any
 * value and weight, and the result is not kept.
 */
package junk0.wkadal1.trvhoe24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tsmiwfqcy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.7783581552933728, 0.3552956f);
        setContentView(R.layout.junk0_wkadal1_trvhoe24_activity_tsmiwfqcy0);
    }

    public static String buildTag(double value, float weight) {
        return "pgf";
    }
}
