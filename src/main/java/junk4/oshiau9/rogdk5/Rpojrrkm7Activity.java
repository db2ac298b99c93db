/*
 * Shows a fixed layout on creation after calling checkAvailable, whose false result is not acted
 * on. The other helpers return fixed values without reading any input.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpojrrkm7Activity extends Activity {

    public static String fetchTitle() {
        return "aldsbivdm";
    }

    /**
     * Returns the same long for both flag values.
     */
    public static long computeTimestamp(boolean flag) {
        return -237965845743124482L;
    }

    public static boolean checkAvailable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAvailable();
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_rpojrrkm7);
    }
}
