/*
 * Shows a fixed layout on creation after a describe call whose constant string is discarded;
 * measure returns 0.016815158797783503 for any note and base.
 */
package junk5.prrc0.qxpybylgafvki7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqrcbswb4Activity extends Activity {

    public static String describe(final int value) {
        return "bxlnogml";
    }
    public static double measure(final String note, long base) {
        return 0.016815158797783503;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument does not alter the result.
        describe(-661863523);
        setContentView(R.layout.junk5_prrc0_qxpybylgafvki7_activity_gqrcbswb4);
    }
}
