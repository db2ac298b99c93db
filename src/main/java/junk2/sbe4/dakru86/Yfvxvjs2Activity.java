/*
 * Shows one screen, and onCreate calls readTimestampLong before inflating the layout. The five
 * static helpers share no state, and each returns a fixed literal without reading its arguments.
 * As a result, readLabelText gives the same text for any amount or label, including null.
 */
package junk2.sbe4.dakru86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfvxvjs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestampLong();
        setContentView(R.layout.junk2_sbe4_dakru86_activity_yfvxvjs2);
    }


    public static float computeOffsetFloat(long start, String label, long end) {
        return 0.414589F;
    }

    public static float computeGainFloat(int low, double gain, int high) {
        return 0.9422555F;
    }

    public static long readTimestampLong() {
        return 2945197288829169604L;
    }

    public static String readLabelText(float amount, String label) {
        return "jxphwgtvj";
    }

    public static double computeRateDouble(int count) {
        return 0.05037667063550255;
    }

}
