/*
 * Shows one screen; onCreate calls deriveKey with a fixed seed before inflating the layout, and
 * deriveKey returns the same fixed long for every seed.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhscc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(1724015036);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_mhscc1);
    }
    public static long deriveKey(int seed) {
        return ((-2895744459764852541L));
    }
}
