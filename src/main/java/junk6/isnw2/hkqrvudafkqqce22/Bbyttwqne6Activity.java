/*
 * Sets its layout first and then calls averageRate, dropping the returned constant. The other
 * static helpers also return fixed values or do nothing.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bbyttwqne6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_bbyttwqne6);
        // This runs after setContentView, but averageRate touches no view, so the order makes no
        // difference.
        averageRate(2667810533928903626L, 0.4014532739572855d, 2895036216959485388L);
    }

    public static long estimateTotal(float value, double rate, long id, boolean flag) {
        long total = -2460178818638212347L;
        return total;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void resetCounter(long id, boolean flag) {
    }

    public static double averageRate(long start, double rate, long end) {
        return 0.3504732376919004d;
    }

    public static String buildCode(int count, double first, double second) {
        String code = "txemhxrwd";
        return code;
    }
}
