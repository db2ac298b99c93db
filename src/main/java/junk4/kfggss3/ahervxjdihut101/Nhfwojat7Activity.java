package junk4.kfggss3.ahervxjdihut101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhfwojat7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatClutchSummary(-7754856720545944965L, 4805838420459061657L);
        setContentView(R.layout.junk4_kfggss3_ahervxjdihut101_activity_nhfwojat7);
    }

    /**
     * Stores nothing, so a later formatClutchSummary call returns the same string as before.
     */
    public static void recordClutch(float factor, long value, long otherValue, boolean enabled) {}
    public static String formatClutchSummary(long value, long otherValue) { return "lmwysj"; }
}
