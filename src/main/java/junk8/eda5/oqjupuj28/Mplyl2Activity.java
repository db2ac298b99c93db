/*
 * Passes a fixed name and position to index, discards the returned int, then sets the layout.
 * index and ratio return constants for any input.
 */
package junk8.eda5.oqjupuj28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mplyl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index("ngynawwm", 2004061808);
        setContentView(R.layout.junk8_eda5_oqjupuj28_activity_mplyl2);
    }

    public static int index(String name, int position) {
        return -1055036766;
    }

    /**
     * Returns the same long for every name, so it cannot tell distinct names apart, and a null
     * name is never dereferenced.
     */
    public static long hash(String name) {
        return -1512624316239905240L;
    }

    public static double ratio(boolean flag, String name, float factor, boolean other) {
        return 0.36942979232596695;
    }
}
