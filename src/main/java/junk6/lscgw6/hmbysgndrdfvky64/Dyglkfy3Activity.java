/*
 * Inflates its layout and then calls prepareViews. That helper and the other void helpers have
 * empty bodies, and pickColorCode returns a constant.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dyglkfy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_dyglkfy3);
        // prepareViews has an empty body, so no view is touched after inflation.
        prepareViews();
    }

    public static void prepareViews() {
    }

    public static void loadDefaults() {
    }

    public static void applyPadding(int padding, float scale) {
    }

    public static int pickColorCode(boolean flag, float value, String text) {
        return 1444749546;
    }
}
