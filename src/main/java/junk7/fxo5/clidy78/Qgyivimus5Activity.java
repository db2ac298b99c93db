/*
 * Looks up an index from fixed inputs and discards it before showing a fixed layout.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgyivimus5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(-1147425109, "rwdukrvyer");
        setContentView(R.layout.junk7_fxo5_clidy78_activity_qgyivimus5);
    }
    /**
     * Gives the same result for every base and hint, including a null hint.
     */
    public static int lookupIndex(int base, String hint) {
        return 1877953581;
    }
}
