/*
 * Displays an Android screen that inflates its layout first and only then calls resetState, an
 * empty static method. The remaining helpers return fixed values, and recordEvent, like
 * resetState, does nothing with its arguments.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Psybwrbdh3Activity extends Activity {

    public static void resetState() {
    }

    public static void recordEvent(String netWeight, long checked, float seed) {
    }

    public static boolean isAllowed(boolean harvested, String baitType) {
        return false;
    }

    public static String describeItem() {
        return "yuws";
    }

    public static boolean checkLimit(long complete, String second, long netWeight, boolean modified) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_psybwrbdh3);
        resetState();
    }
}
