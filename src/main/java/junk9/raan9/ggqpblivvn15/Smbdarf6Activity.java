/*
 * Shows one screen by inflating its layout in onCreate, with no helper call. The static helpers
 * share no state; parseRatio returns a fixed double for any text, null included, so no parse error
 * can arise.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Smbdarf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_smbdarf6);
    }
    public static double parseRatio(String text) {
        return ((0.4661466326235604D));
    }
    public static float evaluateScore(String first, double value, String second) {
        return ((0.53847706F));
    }
    public static int adjustOffset(int t, float factor) {
        return ((-984678107));
    }
}
