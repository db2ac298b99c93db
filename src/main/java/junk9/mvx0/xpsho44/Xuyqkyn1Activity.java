/*
 * Shows one screen; onCreate calls scaleSignal with fixed arguments before inflating the layout,
 * and scaleSignal returns the same fixed float whatever longs and flag it receives.
 */
package junk9.mvx0.xpsho44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xuyqkyn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSignal((5378583135380036894L), true, (-2498002180111545159L));
        setContentView(R.layout.junk9_mvx0_xpsho44_activity_xuyqkyn1);
    }
    public static float scaleSignal(long first, boolean flag, long second) {
        return ((0.13912201F));
    }
}
