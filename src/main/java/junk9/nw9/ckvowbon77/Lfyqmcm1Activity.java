/*
 * Shows one screen; onCreate calls computeDeadline with fixed arguments before inflating the
 * layout. computeDeadline returns the same fixed negative long for any inputs, and approximateRate
 * returns a fixed float, so neither depends on time.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lfyqmcm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline((6545065377878275487L), 0.5100887417757477D, 0.8624100733802088D, "rytjjyiood");
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_lfyqmcm1);
    }
    public static long computeDeadline(long l, double first, double second, String label) {
        return ((-3184601237910790880L));
    }
    public static float approximateRate(long time, int x) {
        return ((0.77737683F));
    }
}
