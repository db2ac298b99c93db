/*
 * Inflates its layout and then calls readScale, whose result is dropped.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmnmj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_bmnmj5);
        readScale("vvcajxdq", false);
    }

    /**
     * Returns the same float for any text and flag, null text included.
     */
    public static float readScale(String text, boolean flag) {
        return 0.0138677955f;
    }
}
