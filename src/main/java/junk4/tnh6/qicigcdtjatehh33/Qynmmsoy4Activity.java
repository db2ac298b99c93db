/*
 * Android screen that calls buildTitle, drops its string, then inflates its layout.
 */
package junk4.tnh6.qicigcdtjatehh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qynmmsoy4Activity extends Activity {
    /**
     * Returns the same string; index, name, scale and label are not used.
     */
    public static String buildTitle(int index, String name, float scale, String label) {
        return "dqcv";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(1107300136, "axs", 0.66052264F, "dfbg");

        setContentView(R.layout.junk4_tnh6_qicigcdtjatehh33_activity_qynmmsoy4);
    }

}
