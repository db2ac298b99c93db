/*
 * Activity that inflates its layout and then calls stampOf. stampOf, scaleOf and angleOf each
 * return a fixed constant regardless of arguments, and none reads or writes a field, so their
 * order is irrelevant.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nesbyh1Activity extends Activity {

    public static float scaleOf(double d) {
        return 0.06123805f;
    }

    public static double angleOf(long j) {
        return 0.5137123994801864d;
    }

    public static long stampOf(int i, float f) {
        return 8334914253025576944L;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_nesbyh1);
        stampOf(190483432, 0.6722463f);
    }
}
