/*
 * Looks up an index before showing its layout on creation; lookupIndex, measureScale and
 * estimateValue each return one fixed number whatever key, seed or level is given.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okoftc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key and label may be any strings, including null, because lookupIndex never reads
        // them.
        lookupIndex("turyempnny", -975980610698100086L, "qyjpxctxb");
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_okoftc1);
    }

    public static float measureScale(long value, boolean flag, float weight, double ratio) {
        return 0.08382219f;
    }

    public static double estimateValue(double value, int level) {
        return 0.4097436827098857;
    }

    public static int lookupIndex(String key, long seed, String label) {
        return -1015991549;
    }
}
