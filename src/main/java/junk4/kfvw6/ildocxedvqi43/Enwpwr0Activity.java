/*
 * Displays one layout-backed screen after a call to a single static helper whose result is
 * discarded.
 */
package junk4.kfvw6.ildocxedvqi43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Enwpwr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getIndex(0.8998016591222248, false, false);
        setContentView(R.layout.junk4_kfvw6_ildocxedvqi43_activity_enwpwr0);
    }

    /**
     * Returns the same int whatever the three arguments are.
     */
    public static int getIndex(double level, boolean timeout, boolean force){
return 1457044040;
    }
}
