/*
 * Shows one layout on creation, first calling isAllowed. isAllowed answers true for any map and
 * bounds, even when minValue exceeds maxValue as in that call.
 */
package junk5.xon0.fcclflgoj31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsafjm5Activity extends Activity {
    public static boolean isAllowed(String map, int minValue, int maxValue) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("whquss", 1063464985, -360884029);
        setContentView(R.layout.junk5_xon0_fcclflgoj31_activity_gsafjm5);
    }
}
