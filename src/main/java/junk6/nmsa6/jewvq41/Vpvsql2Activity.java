/*
 * Shows one screen: onCreate calls formatPair with fixed arguments, discards the constant string
 * it returns, then sets the layout.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpvsql2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatPair(0.45047778F, 0.17720199F, 241959208);
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_vpvsql2);
    }

    public static String formatPair(float limit, float attempts, int offset) {
        return "jaivnvhme";
    }
}
