/*
 * An Android screen whose onCreate only inflates its layout. Its two static helpers are not called
 * here, and both return constants.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pwdmyhrmh0Activity extends Activity {

    public static String formatPolicy(int code, long stamp) {
        return "kvqon";
    }

    /**
     * True for any value and for any a, b and c.
     */
    public static boolean isAllowed(double value, int a, int b, int c) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_pwdmyhrmh0);
    }
}
