/*
 * Calls getThemeName, drops its fixed string, and then sets its layout. applyTheme has an empty
 * body.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jtrhvcts8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeName();
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_jtrhvcts8);
    }

    /**
     * None of the arguments is read, so a call applies no theme.
     */
    public static void applyTheme(String first, String second, double value) {
    }

    public static String getThemeName() {
        String name = "ttl";
        return name;
    }
}
