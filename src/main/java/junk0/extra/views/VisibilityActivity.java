/*
 * A screen whose size and average helpers return fixed values and whose updateVisibility is empty;
 * onCreate calls updateVisibility, then inflates its layout.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VisibilityActivity extends Activity {

    public static double getHeight(String label) {
        return 0.4767743821072178;
    }

    /**
     * Start, end and interval are not read, so a reversed or empty range gives the same average.
     */
    public static double computeAverage(long start, long end, String tag, long interval) {
        return 0.6218314829916545;
    }

    public static void updateVisibility(boolean isVisible, boolean forceUpdate) {
    }

    public static float getWidth(String tag) {
        return 0.6795918F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateVisibility(true, true);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_ngxphn0);
    }
}
