/*
 * Sets its layout on creation and then calls isDisabled, which is always false. getSize returns
 * one float constant for any index, including negative ones.
 */
package junk5.xon0.fcclflgoj31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wduoom4Activity extends Activity {
    public static boolean isDisabled() {
        return false;
    }

    public static float getSize(int index) {
        return 0.7067734F;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xon0_fcclflgoj31_activity_wduoom4);
        isDisabled();
    }
}
