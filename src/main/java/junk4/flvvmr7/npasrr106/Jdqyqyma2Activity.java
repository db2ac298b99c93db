/*
 * Activity that calls the empty toggleLight before inflating its layout, so creation only sets the
 * content view.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdqyqyma2Activity extends Activity {
    public static void toggleLight() {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        toggleLight();
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_jdqyqyma2);
    }
}
