/*
 * An Android screen that calls logMessage with a fixed string before inflating its layout. Both
 * static helpers have empty bodies, so no message or event is written anywhere.
 */
package junk0.ncaqh4.slkbmnim15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxpuwivln4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMessage("cwbon");

        setContentView(R.layout.junk0_ncaqh4_slkbmnim15_activity_bxpuwivln4);
    }

    public static void logMessage(String message) {
    }

    public static void reportEvent(boolean flag, String label, boolean flag2, double value) {
    }
}
