/*
 * Activity that looks up an index for a local string before setting its layout; both helpers
 * ignore their inputs.
 */
package junk5.cxdq9.biwlfmi58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhasu4Activity extends Activity {
    
    public static void updateCounter(float ratio, double factor, String text) {
    }
    
    /**
     * Same int for any ratio and text, null text included.
     */
    public static int lookupIndex(float ratio, String text) {
        return 1204531708;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "rjtqgquu";
        lookupIndex(0.80089706F, text);
        setContentView(R.layout.junk5_cxdq9_biwlfmi58_activity_uhasu4);

    }
}
