package junk8.aej8.vimshyc12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ysnoqrfp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_aej8_vimshyc12_activity_ysnoqrfp2);

        levelOf(0.49300152F, 0.034576559719830535, 0.56438208011281);
    }

    /**
     * Returns the same negative constant for any factor and any pair of doubles.
     */
    public static int levelOf(float factor, double first, double second) {
        return -443108235;
    }

    public static void warmUp() {
    }
}
