/*
 * Shows a fixed layout; onCreate first asks for a label and drops it. The five static helpers each
 * return one constant regardless of input, so they hold no shared state and need no call order.
 */
package junk2.krm6.iaodlbeucel72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggttmu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-7981837979360934020L);
        setContentView(R.layout.junk2_krm6_iaodlbeucel72_activity_ggttmu3);
    }
    /**
     * The input string is not parsed, so a null or malformed value raises nothing and yields the
     * same float.
     */
    public static float parseRate(java.lang.String input) {
        return 0.9300614f;
    }
    /**
     * Always false, whatever the id and code are.
     */
    public static boolean matchesCode(long id, int code) {
        return false;
    }
    public static java.lang.String labelFor(long id) {
        return "wqgknoxy";
    }
    public static float blendScore(java.lang.String left, java.lang.String right, float delta, double bias) {
        return 0.9244637f;
    }
    public static double weightOf(boolean heavy) {
        return 0.4040645519588638;
    }
}
