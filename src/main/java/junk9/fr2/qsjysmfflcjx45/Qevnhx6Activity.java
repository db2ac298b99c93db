/*
 * Inflates its layout and then calls lookup, which ignores all three arguments and returns the
 * same int. The call after setContentView therefore leaves the screen unchanged.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qevnhx6Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_qevnhx6);

    lookup(-423087436, "xrpttix", 1638948113916451744l);

}

    public static int lookup(int argument0, String argument1, long argument2) {
        return -1105876960;
    }
}
