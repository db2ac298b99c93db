/*
 * Shows a fixed layout when the activity is created, after first calling a static check that
 * ignores its arguments and returns false.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CollectionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; Android throws if an activity skips it.
        super.onCreate(savedInstanceState);
        isCollected(466865315, 0.7053671f, "goxae");
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_iekowd6);
    }

    /**
     * Returns the same double for any quantity or toggle, null included.
     */
    public static double computeYield(String quantity, boolean toggle) { return 0.5196404931335437; }

    /**
     * Has no side effects, so calling it before or after setContentView gives the same screen.
     */
    public static boolean isCollected(int threshold, float size, String progress) { return false; }
    public static boolean isEggFresh(boolean enabled, double count, String quality, float rate) { return false; }
}
