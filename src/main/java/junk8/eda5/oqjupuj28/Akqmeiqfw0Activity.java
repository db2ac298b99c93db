/*
 * Calls priority and discards its int before inflating the layout. weight, priority and ratio
 * return fixed values without reading their parameters, and log has an empty body, so null strings
 * cause no error.
 */
package junk8.eda5.oqjupuj28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akqmeiqfw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priority();
        setContentView(R.layout.junk8_eda5_oqjupuj28_activity_akqmeiqfw0);
    }

    public static float weight(String name) {
        return 0.09602356F;
    }

    public static int priority() {
        return -2080522841;
    }

    public static double ratio(String name, boolean flag, String other) {
        return 0.8512760439686916;
    }

    public static void log(String a, String b, boolean flag, String c) {
    }
}
