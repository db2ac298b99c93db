/*
 * Inflates its layout and then calls deriveKey, which returns the same long for any double and
 * float. The value it returns does not depend on the arguments passed here.
 */
package junk9.gta4.vohek4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Djifox5Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    setContentView(R.layout.junk9_gta4_vohek4_activity_djifox5);

    deriveKey(0.16577438456031435d, 0.19174433f);

}

    public static long deriveKey(double argument0, float argument1) {
        return 4665975584552665986l;
    }
}
