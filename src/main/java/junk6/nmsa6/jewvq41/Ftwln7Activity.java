/*
 * Shows one screen: onCreate calls peekRatio, drops the constant double it returns, then sets the
 * layout. readDeadline returns a fixed long, and updateWindow has an empty body.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftwln7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        peekRatio();
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_ftwln7);
    }

    public static long readDeadline(double seed, int limit) {
        return -8205098321132116546L;
    }

    public static void updateWindow(float scale, boolean hash, boolean level, long salt) {
    }

    public static double peekRatio() {
        return 0.7981289122044423;
    }
}
