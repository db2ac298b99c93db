/*
 * Inflates its own layout after calling getLabel, which only returns a constant string, so the
 * call changes nothing on screen. The other helpers also return fixed values without reading any
 * input.
 */
package junk6.npxh3.mhkwacftke1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dwghc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dwghc3Activity.getLabel();
        setContentView(R.layout.junk6_npxh3_mhkwacftke1_activity_dwghc3);
    }

    public static double getVolumeRatio() {
        return 0.8005464690798146;
    }

    /**
     * The enabled flag, factor and count are all ignored; every call yields the same long.
     */
    public static long pickDelay(boolean enabled, float factor, int count) {
        return 5013323026194499954L;
    }

    public static String getLabel() {
        return "nkxpvcqrr";
    }
}
