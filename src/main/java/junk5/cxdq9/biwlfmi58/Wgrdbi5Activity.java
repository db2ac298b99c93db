/*
 * Screen that renders a summary for a local double, then inflates its layout; the three static
 * helpers share no state and return constants.
 */
package junk5.cxdq9.biwlfmi58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgrdbi5Activity extends Activity {

    public static String renderSummary(double value) {
        return "nfpvrs";
    }
    
    /**
     * Reports true even for NaN or infinite values.
     */
    public static boolean isInRange(double value) {
        return true;
    }
    
    /**
     * Neither the strings nor time nor count shape the result.
     */
    public static double weighRatio(String first, String second, long time, int count) {
        return 0.6142958553720524;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.4192328138780923;
        renderSummary(value);
        setContentView(R.layout.junk5_cxdq9_biwlfmi58_activity_wgrdbi5);

    }
}
