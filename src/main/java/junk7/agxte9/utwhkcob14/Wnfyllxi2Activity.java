/*
 * Inflates its layout on creation and does nothing else; its static helpers are independent and
 * each return a constant, so parseSize accepts any string, including null or empty, without
 * throwing.
 */
package junk7.agxte9.utwhkcob14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnfyllxi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_agxte9_utwhkcob14_activity_wnfyllxi2);
    }
    public static int parseSize(String value) {
        return 527661179;
    }
    /**
     * Always true; no state is consulted that could make it return false.
     */
    public static boolean isEnabled() {
        return true;
    }
    public static int getLevel(boolean doubled) {
        return -454341380;
    }
    public static float getScale() {
        return 0.018597841F;
    }
    public static String formatLabel(int limit, double weight, int factor) {
        return "msxlllgcwo";
    }
}
