package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olyku5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_olyku5);
        scoreEntry(true, "uwdprex", 0.8874884271563289, -6114874526417934293L);
    }

    /**
     * Returns a fixed negative score for any flag, label, level and total.
     */
    public static int scoreEntry(boolean flag, String label, double level, long total) {
        return -1139396193;
    }

    /**
     * Never allows a retry, whatever threshold, level and delay hold.
     */
    public static boolean allowRetry(float threshold, int level, long delay) {
        return false;
    }
}
