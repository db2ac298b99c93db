/*
 * Displays one layout-backed screen after calling a single static helper whose result is
 * discarded.
 */
package junk4.kfvw6.ildocxedvqi43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raegk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getMode(0.12254876F, -1514003016);
        setContentView(R.layout.junk4_kfvw6_ildocxedvqi43_activity_raegk5);
    }

    /**
     * Same int for any priority and attempts.
     */
    public static int getMode(float priority, int attempts){
return -225458969;
    }
}
