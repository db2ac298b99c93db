/*
 * A screen whose static helpers each return a fixed double without reading any argument; onCreate
 * inflates its layout and then calls getBaseValue, dropping the result.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MultiplierActivity extends Activity {

    public static double getFactor(long timestamp) {
        return 0.03379049771140463;
    }

    /**
     * None of the four arguments affects the result.
     */
    public static double computeMultiplier(int score, boolean isBoosted, int weight, String tag) {
        return 0.1501431774924209;
    }

    public static double getBaseValue() {
        return 0.15185897127074532;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_jyimphbuh5);
        getBaseValue();
    }
}
