/*
 * On creation passes a fixed name, two doubles and false to stamp, discards the long, then sets
 * the layout. stamp and ratio return constants and ignore every argument.
 */
package junk8.eda5.oqjupuj28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxoud1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stamp("uichjvt", 0.8872516901656013, 0.8393156336478564, false);
        setContentView(R.layout.junk8_eda5_oqjupuj28_activity_bxoud1);
    }

    public static long stamp(String name, double a, double b, boolean flag) {
        return 1730890581437759932L;
    }

    public static double ratio(String a, String b, float factor) {
        return 0.9229249582934824;
    }
}
