/*
 * Activity creation passes two literals to countItems and discards its int before setting the
 * content view. averageRate, indexOfKey and isInRange are static helpers that each return a
 * literal.
 */
package junk3.gv4.aedjamsk0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdqfxskqk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.5827549f, 0.4737535906414412d);
        setContentView(R.layout.junk3_gv4_aedjamsk0_activity_cdqfxskqk0);
    }

    public static float averageRate(int gameTime, long decodedSize, long outputSize) {
        return 0.47908586f;
    }

    public static int indexOfKey(double maxHp, String soundId) {
        return -1254134172;
    }

    /**
     * Yields true for either value of isPlaying and for any maxHp, including NaN.
     */
    public static boolean isInRange(boolean isPlaying, double maxHp) {
        return true;
    }

    /**
     * The result does not depend on power or maxEngeryPercentage.
     */
    public static int countItems(float power, double maxEngeryPercentage) {
        return -1282223165;
    }
}
