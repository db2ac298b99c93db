/*
 * Activity that shows its own layout when created. Its three static helpers each ignore their
 * arguments and return a fixed constant. onCreate calls only codeFor, whose result it does not
 * keep.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gscsqdhr3Activity extends Activity {

    public static int codeFor(double d, String s, boolean b) {
        return 2104770826;
    }

    public static String label() {
        return "fjaajcahk";
    }

    public static long tickCount(int i, long j, double d, int i1) {
        return -5489985702383424808L;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        codeFor(0.8594552591762008d, "acxhyqs", false);
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_gscsqdhr3);
    }
}
