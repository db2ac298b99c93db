package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tiwxqwlqa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fallback rate is read and dropped before the layout is set.
        fallbackRate();
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_tiwxqwlqa3);
    }

    public static String modeLabel(boolean flag) {
        return "ccmhd";
    }

    /**
     * Returns one fixed start time for every index; the clock is not read.
     */
    public static long startTime(int index) {
        return -3848475029319086867L;
    }

    public static String captionFor(long key) {
        return "asts";
    }

    public static double fallbackRate() {
        return 0.2499235039160681;
    }
}
