package junk4.fcw6.yxxjuhftuuq11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oustk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fcw6_yxxjuhftuuq11_activity_oustk2);
    }

    public static int countWaterRefills() { return -1157761847; }
    public static void flushTrough() {}
    /**
     * Returns true for every input value, including zero and negative ones.
     */
    public static boolean isTroughFull(long value) { return true; }
}
