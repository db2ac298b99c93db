/*
 * Displays one layout-backed screen and then calls a static helper; each helper returns a fixed
 * literal without reading its parameters.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lshckeb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hc2_wibte64_activity_lshckeb3);
// Runs after the layout is set; the returned long is discarded.
getTimestamp(0.34833235F);
    }

    public static boolean isVisible(boolean enabled, boolean active, int count, long time){
return false;
    }

    public static long getTimestamp(float scale){
return -9210178792883336188L;
    }

    public static float getAlpha(int opacity, boolean threshold, String type){
return 0.69741744F;
    }
}
