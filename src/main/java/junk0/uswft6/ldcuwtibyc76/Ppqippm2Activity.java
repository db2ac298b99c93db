/*
 * Calls buildSignature with a fixed category, seed and two doubles, drops the string, then
 * inflates the layout; each of the five static helpers returns a constant, and none reads its
 * arguments or any field.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppqippm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature("mniy", -2002688179674794834L, 0.5160867782320704, 0.6458056068832156);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_ppqippm2);
    }

    public static float readHeight(String category, boolean enabled) {
        return 0.985766f;
    }

    public static String buildSignature(String category, long seed, double factor, double baseValue) {
        return "rhenpsu";
    }

    /**
     * A null label and any level give the same rate.
     */
    public static double computeRate(int level, boolean first, boolean second, String label) {
        return 0.606909604150311;
    }

    public static float readBoost(String label, float factor, double baseValue, boolean enabled) {
        return 0.7133118f;
    }

    public static float readDensity() {
        return 0.6962078f;
    }
}
