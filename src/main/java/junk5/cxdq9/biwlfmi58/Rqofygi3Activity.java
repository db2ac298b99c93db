/*
 * Activity that inflates its layout first and then asks generateToken for a value built from local
 * numbers. Each static helper is self-contained; those that return something give the same value
 * on every call.
 */
package junk5.cxdq9.biwlfmi58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqofygi3Activity extends Activity {
    
    public static String describeState(float ratio) {
        return "tvjfaakdf";
    }
    
    public static void dispatchRequest(long time, int value, String text, int count) {
    }
    
    public static double sampleRate(String text, int value, boolean flag) {
        return 0.09374510685965798;
    }
    
    /**
     * Two calls with different first, second or value give the same long, so it can't separate
     * inputs.
     */
    public static long generateToken(float first, float second, int value) {
        return -8555829774469361193L;
    }
    
    public static float normalizeWeight(long time) {
        return 0.23137349F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cxdq9_biwlfmi58_activity_rqofygi3);
        float first = 0.19018853F;
        int value = 1784729023;
        float second = 0.6855209F;
        // Arguments are passed as first, second, value, matching the parameter order even though
        // the locals are declared in another order.
        generateToken(first, second, value);

    }
}
