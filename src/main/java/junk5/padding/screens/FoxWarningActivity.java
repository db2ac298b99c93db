/*
 * Fetches a fixed warning string on creation before setting the layout; the risk, danger,
 * alert-time and ID helpers likewise return constants without reading their arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FoxWarningActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foxWarningText();
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_tcjcj6);
    }

    public static String foxWarningText() { return "xjtshrixeq"; }
    /**
     * Gives the same float for any radius and type, so negative or NaN radii change nothing.
     */
    public static float computeRisk(double radius, int type) { return 0.9771852f; }
    public static float computeDanger(int offset) { return 0.39841485f; }
    public static long computeAlertTime(boolean count) { return -5539690692797834469L; }

    /**
     * The scale, threshold and offset inputs are ignored, including a null threshold.
     */
    public static long computeFoxId(long scale, String threshold, boolean offset) { return -4260769592803349737L; }
}
