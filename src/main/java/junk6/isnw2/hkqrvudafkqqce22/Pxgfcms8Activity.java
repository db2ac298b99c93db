/*
 * Calls mixColor and drops its result before inflating its layout.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxgfcms8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixColor(0.4024806f, 0.884865f, 1245959910, true);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_pxgfcms8);
    }

    /**
     * The returned float does not depend on either input float, the color int or the flag.
     */
    public static float mixColor(float first, float second, int color, boolean flag) {
        return 0.49874038f;
    }
}
