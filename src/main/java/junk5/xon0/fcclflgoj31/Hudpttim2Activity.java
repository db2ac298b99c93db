/*
 * Shows one layout when created, calling clearCache first. clearCache and trackEvent have empty
 * bodies, so no cache or event state changes, and getCaption returns a fixed string.
 */
package junk5.xon0.fcclflgoj31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hudpttim2Activity extends Activity {
    public static String getCaption() {
        return "weqj";
    }

    public static void clearCache() {
    }

    public static void trackEvent(double value, String category, long duration, int rate) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk5_xon0_fcclflgoj31_activity_hudpttim2);
    }
}
