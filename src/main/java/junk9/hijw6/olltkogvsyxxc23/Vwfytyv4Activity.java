/*
 * Shows a fixed screen, inflating its layout before calling headerLabel. The static helpers return
 * constants, or always true in the case of isAllowed, so the order of calls and the arguments
 * passed have no effect.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwfytyv4Activity extends Activity {

    public static String headerLabel() {
        return "gpwdh";
    }

    public static long encodeTicks(boolean amount, boolean sep, String limit, float variance) {
        return 3295260320582798983L;
    }

    public static long baseTicks() {
        return 1762888141053370209L;
    }

    public static double fallbackRate() {
        return 0.5315476664854943;
    }

    /**
     * Returns true for any inputs, so callers never get false from it.
     */
    public static boolean isAllowed(boolean limit, float current, float capacity, String sample) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_vwfytyv4);
        headerLabel();
    }
}
