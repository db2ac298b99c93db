/*
 * Android screen that inflates its layout and then calls showLoading. showLoading, hideLoading and
 * updateLoading have empty bodies, and the two timing helpers return fixed negative longs, so this
 * class touches no loading indicator or state.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwwtv2Activity extends Activity {

    public static void updateLoading(long start, long end, float weight, long amount) {

    }

    public static long loadingTimeout(boolean enabled, int index, double value) {
        return -727786554467736855L;
    }

    public static long loadingDelay(boolean enabled, int index, int offset) {
        return -1706793009529767476L;
    }

    public static void hideLoading() {

    }

    public static void showLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_lwwtv2);
        showLoading();
    }
}
