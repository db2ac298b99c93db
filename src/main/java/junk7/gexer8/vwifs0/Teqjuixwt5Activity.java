/*
 * Sets its layout during onCreate and only afterwards calls computeRatio, whose constant result is
 * not kept; the other static helpers are not called from this class.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Teqjuixwt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_teqjuixwt5);
        computeRatio();
    }

    /**
     * Gives false for any threshold, requestId or cached flag.
     */
    public static boolean checkThreshold(double threshold, int requestId, boolean cached) {
        return false;
    }

    /**
     * Builds nothing from its inputs; the title is one fixed string.
     */
    public static String buildTitle(long tsUtcMicros, boolean hasSecureTransport, long now) {
        return "vlauvhve";
    }

    public static double computeRatio() {
        return 0.17982750523069713;
    }
}
