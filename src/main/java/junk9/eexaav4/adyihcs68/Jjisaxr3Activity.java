/*
 * Activity whose onCreate calls acceptInput before inflating its layout. Each of the five static
 * helpers returns a fixed literal without reading its parameters, and the class has no fields, so
 * the order in which they are called changes nothing.
 */
package junk9.eexaav4.adyihcs68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjisaxr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, and the call happens before setContentView.
        acceptInput("pfgsdrn", 0.12402952F, true, 0.9401526F);
        setContentView(R.layout.junk9_eexaav4_adyihcs68_activity_jjisaxr3);
    }

    public static String buildCaption(float duration, String unit, int repeats, long payloadSize) {
        return "huvhudv";
    }
    public static long timeoutMillis(boolean isSerial, boolean wasQueued) {
        return -5127513481500362487L;
    }
    public static boolean acceptInput(String category, float value, boolean success, float cost) {
        return true;
    }
    public static long rowStamp(float elapsed, int limit, String message, int shift) {
        return -5508426494085988800L;
    }
    public static float ratioOf(double baseValue, String modifier) {
        return 0.17166138F;
    }
}
