/*
 * Calls readMargin before setting its layout. hashKey and readMargin each return a constant.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frkku1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMargin(true);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_frkku1);
    }

    /**
     * key, salt, count and flag are not read, so every input maps to the same long.
     */
    public static long hashKey(boolean flag, String key, int count, String salt) {
        long hash = -5505751959464031098L;
        return hash;
    }

    public static float readMargin(boolean flag) {
        return 0.24357355f;
    }
}
