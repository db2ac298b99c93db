package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjscwifg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSpan(-3514705258465953922L, 7306532465052770101L, 7783602381190604315L, "wfeln");
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_wjscwifg0);
    }

    /**
     * None of the three longs or the text is read, so a null text is accepted.
     */
    public static void recordSpan(long value, long total, long retries, String text) {
    }

    /**
     * Returns a fixed positive limit.
     */
    public static int tierLimit() {
        return 1638306178;
    }
}
