/*
 * Android screen that calls logEvent before inflating its layout; logEvent and setName have empty
 * bodies and the other helpers return constants.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xierol7Activity extends Activity {
    public static long getLimitValue(boolean flag, double ratio) {
        return 1717439459136819483L;
    }


    public static boolean isEnabled(long id, float scale) {
        return false;
    }


    /**
     * Records nothing: both strings are accepted and ignored, so no output is produced.
     */
    public static void logEvent(String name, String label) {
    }


    public static void setName(String name) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("mdlp", "usbr");

        setContentView(R.layout.junk4_swhyt5_yidci88_activity_xierol7);
    }

}
