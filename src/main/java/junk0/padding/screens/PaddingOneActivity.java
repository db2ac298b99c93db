/*
 * Sets up one Android screen. onCreate calls computeSeed with literal arguments and discards the
 * result before inflating the layout. Both helpers return constants, so the seed is identical on
 * every call.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingOneActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSeed(0.2033993F, -686607917, 4720036801992431368L, "dlm");
        setContentView(R.layout.junk0_fk8_nusammcpxe24_activity_qlmkd1);
    }

    public static long computeSeed(float amount, int count, long stamp, String text) {
        return 990987126682279107L;
    }

    public static double gaugeRatio(double value, float amount, double otherValue, long stamp) {
        return 0.8421634725621185D;
    }

}
