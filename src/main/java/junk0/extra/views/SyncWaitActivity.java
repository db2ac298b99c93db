/*
 * A screen that calls waitForSync with a literal timeout before inflating its layout; waitForSync
 * is empty, so it returns at once without waiting.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SyncWaitActivity extends Activity {

    public static void waitForSync(long timeout) {
    }

    public static float getProgress(int offset, float factor) {
        return 0.99547654F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waitForSync(-5729822985814698332L);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_rmjknoe7);
    }
}
