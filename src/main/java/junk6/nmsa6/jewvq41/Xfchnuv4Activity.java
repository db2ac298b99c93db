/*
 * Shows one screen: onCreate calls the empty clearQueue before setting the layout, and scoreText
 * returns the same float for any label.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xfchnuv4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clearQueue();
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_xfchnuv4);
    }

    public static void clearQueue() {
    }

    public static float scoreText(String label) {
        return 0.48466384F;
    }
}
