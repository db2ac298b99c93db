/*
 * Shows one Android screen: onCreate calls calcRatio, ignoring its fixed result, then sets the
 * layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        calcRatio(1437021256, -1907383006);
        setContentView(R.layout.junk0_fk8_nusammcpxe24_activity_ehacbgp2);
    }

    /**
     * Has an empty body, so neither amount nor the flag has any effect.
     */
    public static void clearOverlay(float amount, float otherAmount, boolean flag) {
    }

    /**
     * Does nothing with the given amount.
     */
    public static void nudgeHeight(float amount) {
    }

    public static double calcRatio(int count, int otherCount) {
        return 0.3494369177771689D;
    }

}
