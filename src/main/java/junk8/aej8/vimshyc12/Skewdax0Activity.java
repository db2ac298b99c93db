package junk8.aej8.vimshyc12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Skewdax0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so running this before the layout has no visible effect.
        codeFor(0.26940843263031533);
        setContentView(R.layout.junk8_aej8_vimshyc12_activity_skewdax0);
    }

    /**
     * Yields the same code for every input, including NaN and infinities.
     */
    public static int codeFor(double value) {
        return 1196983173;
    }

    public static void placeholderAction() {
    }
}
