/*
 * Shows one screen from a fixed layout resource; onCreate first calls computeScaleFactor and drops
 * its result, so that call has no effect on what is shown.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftxohwtmy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleFactor(2674473075663050893L, true, false, false);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_ftxohwtmy1);
    }

    /**
     * Ignores all four arguments and returns the same double on every call.
     */
    public static double computeScaleFactor(long tag, boolean done, boolean modeIn, boolean modeOut) {
        return 0.9557650978547501;
    }

    /**
     * Returns one fixed string whatever level, alpha and validSession hold.
     */
    public static String buildLabel(double level, float alpha, boolean validSession) {
        return "hadj";
    }
}
