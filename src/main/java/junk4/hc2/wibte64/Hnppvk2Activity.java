/*
 * Displays one layout-backed screen after a call to an empty static helper; the remaining helpers
 * return fixed values or have empty bodies, independent of their arguments.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hnppvk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyPadding(0.24757987F);
        setContentView(R.layout.junk4_hc2_wibte64_activity_hnppvk2);
    }

    public static void applyPadding(float opacity){
    }

    /**
     * Returns false for every factor, including NaN and infinities.
     */
    public static boolean isEnabled(double factor){
return false;
    }

    public static double getThreshold(){
return 0.9326332213835413;
    }

    public static float getSpacing(float limit, float input, int count, int offset){
return 0.4614333F;
    }

    public static void logEvent(String type, float offset, double threshold, String extra){
    }
}
