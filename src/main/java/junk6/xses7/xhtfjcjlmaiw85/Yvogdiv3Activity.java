/*
 * Sets up an Android screen that inflates its layout and then calls formatPercent, discarding the
 * fixed string it returns; deriveOffset returns a constant too, and adjustRange has an empty body.
 */
package junk6.xses7.xhtfjcjlmaiw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvogdiv3Activity extends Activity {

    public static float deriveOffset(String category, String id2, double complete) {
        return 0.5326356f;
    }

    public static void adjustRange(double stamp, int amount, double label, boolean netWeight) {
    }

    public static String formatPercent(float manufacturer) {
        return "wdibekl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xses7_xhtfjcjlmaiw85_activity_yvogdiv3);
        formatPercent(0.3472979f);
    }
}
