/*
 * Activity that inflates its layout and then calls maxRetries, whose fixed result is discarded, so
 * the call has no effect.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tobbwq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_tobbwq2);
        maxRetries();
    }

    public static int maxRetries() {
        return 1474580545;
    }
}
