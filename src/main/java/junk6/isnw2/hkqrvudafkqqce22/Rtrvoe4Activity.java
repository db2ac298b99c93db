/*
 * Calls getBuildName, drops its result, and then sets its layout. Its static getters return fixed
 * strings, fixed numbers and a false check.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtrvoe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildName();
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_rtrvoe4);
    }

    /**
     * inclusive is not consulted, and every value and limit pair gives false.
     */
    public static boolean isInRange(double value, double limit, boolean inclusive) {
        return false;
    }

    public static String getBuildName() {
        String name = "smpwdqpu";
        return name;
    }

    /**
     * Gives the same timestamp for any flag and text, null text included.
     */
    public static long readTimestamp(boolean flag, String text) {
        long timestamp = 670583002426366293L;
        return timestamp;
    }

    public static float readAlpha() {
        return 0.20250839f;
    }

    public static String getVersionName() {
        String name = "fylmcbi";
        return name;
    }
}
