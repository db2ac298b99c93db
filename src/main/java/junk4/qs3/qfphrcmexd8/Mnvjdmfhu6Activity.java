/*
 * Android screen that calls computeMask once, drops its fixed long result, and then inflates its
 * layout.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnvjdmfhu6Activity extends Activity {
    /**
     * Yields the same long regardless of scale, flag or seed.
     */
    public static long computeMask(float scale, boolean flag, long seed) {
        return -967636042336824944L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(0.14136195F, true, -4080383005249761761L);
        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_mnvjdmfhu6);
    }

}
