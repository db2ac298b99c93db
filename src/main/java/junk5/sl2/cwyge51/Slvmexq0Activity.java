/*
 * Shows a fixed layout after calling visible, which returns true and whose result is discarded.
 */
package junk5.sl2.cwyge51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slvmexq0Activity extends Activity {

    public static boolean visible() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state changes here.
        visible();
        setContentView(R.layout.junk5_sl2_cwyge51_activity_slvmexq0);
    }
}
