/*
 * Shows one screen: onCreate calls checkToken with fixed arguments and then sets the layout. Every
 * static helper here ignores its parameters, returns a constant and shares no state with the
 * others.
 */
package junk6.mild0.mxdmwaqifk67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Apkgpxxvs0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // checkToken returns false for any input, and the result is not read, so the layout shown
        // never depends on it.
        checkToken("rpjbfqx", "oqddtuo", -6773130718641252244L);
        setContentView(R.layout.junk6_mild0_mxdmwaqifk67_activity_apkgpxxvs0);
    }

    public static void applyValue(int count, String type, float min) {
    }

    public static String readLabel() {
        return "syxxn";
    }

    public static String formatCode(int count, long len) {
        return "rctcw";
    }

    public static boolean checkToken(String suffix, String id, long min) {
        return false;
    }
}
