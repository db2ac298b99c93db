/*
 * Screen that only performs base Activity creation and inflates its layout; its single helper
 * isNestBoxOpen returns false for any combination of arguments and is not called here.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nfsbrj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_nfsbrj0);
    }

    public static boolean isNestBoxOpen(float daysUntilPrompt, boolean installDate) {
        return false;
    }
}
