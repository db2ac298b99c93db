/*
 * Calls isUpdateReady and drops its result before setting its layout. compareVersions returns a
 * fixed negative int.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Niusnjup6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUpdateReady(-2533683567534204416L, 0.91308635f, 0.5411547115527988d);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_niusnjup6);
    }

    /**
     * Gives -1150353775 even when first equals second.
     */
    public static int compareVersions(int first, int second, boolean flag, float value) {
        return -1150353775;
    }

    /**
     * progress and value are not compared to anything, so any input gives true.
     */
    public static boolean isUpdateReady(long id, float progress, double value) {
        return true;
    }
}
