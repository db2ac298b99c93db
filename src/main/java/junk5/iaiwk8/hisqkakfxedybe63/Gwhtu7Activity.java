/*
 * Activity that inflates its layout on creation. Its four static helpers each return a fixed
 * constant whatever arguments are passed, null strings included. So the offsetFor call in onCreate
 * has no effect on what the screen displays.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwhtu7Activity extends Activity {

    public static long offsetFor(float f, String s) {
        return 7705248655401012785L;
    }

    public static long weightOf(double d, float f) {
        return -3790924604136262840L;
    }

    public static long hashOf(String s) {
        return -1515608622236609995L;
    }

    public static int countOf(double d, long j, double d1, long j1) {
        return 1737184299;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        offsetFor(0.51164097f, "udwdwuh");
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_gwhtu7);
    }
}
