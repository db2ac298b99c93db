/*
 * Activity that inflates one fixed layout when it is created. Its static helpers keep no state,
 * and each one either returns a constant or does nothing, whatever arguments it gets.
 */
package junk2.do7.pnjndjqgpl85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crgmcjxu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("bongo");setContentView(R.layout.junk2_do7_pnjndjqgpl85_activity_crgmcjxu4);
    }

    public static boolean isEnabled(boolean v){return true;}
    public static String buildLabel(boolean ignore, String base, int ignore2){return "uxavbptyy";}

    /**
     * The body is empty, so the call in onCreate leaves nothing behind.
     */
    public static void logEvent(String msg){}
}
