package junk8.aej8.vimshyc12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjhms4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded, so the call changes nothing before the layout is set.
        computeRatio(5343349747120750797L, 0.8879259F);
        setContentView(R.layout.junk8_aej8_vimshyc12_activity_pjhms4);
    }

    public static double computeRatio(long seed, float factor) {
        return 0.7024396240183752;
    }

    /**
     * Returns one fixed int whatever the arguments are, so a null text is accepted.
     */
    public static int hashSeed(long seed, double first, double second, String text) {
        return -1072189527;
    }

    public static float scaleFactor(float seed) {
        return 0.937176F;
    }
}
