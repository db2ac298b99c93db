/*
 * A screen that inflates its layout and then calls clearCache, an empty static method, so creation
 * does nothing beyond showing the layout.
 */
package junk0.detail.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CacheActivity extends Activity {

    public static int getLimit() {
        return 1580827381;
    }

    public static String getName() {
        return "xsrtm";
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_axky4_arblfmgbqmfo73_activity_tqkevpd3);
        clearCache();
    }
}
