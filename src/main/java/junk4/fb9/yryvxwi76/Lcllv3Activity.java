/*
 * Activity that inflates one layout on creation after calling weighAmount, which ignores its
 * arguments and returns a fixed value.
 */
package junk4.fb9.yryvxwi76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcllv3Activity extends Activity {

    public static double weighAmount(long speed, double unit, String wallpaper) {
        return 0.8448427698253764;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Nothing is kept from this call, and the layout does not depend on it.
        weighAmount(-3243580099021099837L, 0.7919249349157786, "qbngkta");
        setContentView(R.layout.junk4_fb9_yryvxwi76_activity_lcllv3);
    }
}
