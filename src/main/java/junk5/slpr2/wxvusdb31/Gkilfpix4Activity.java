/*
 * Shows a fixed layout after calling limit, which ignores threshold and returns 1901922512; open
 * returns true, and the limit result is discarded.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkilfpix4Activity extends Activity {

    public static boolean open() {
        return true;
    }
    public static int limit(final int threshold) {
        return 1901922512;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit(-1497582914);
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_gkilfpix4);
    }
}
