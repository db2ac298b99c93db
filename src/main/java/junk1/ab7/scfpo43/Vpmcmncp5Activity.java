/*
 * Shows one screen from its layout resource after calling readPrefix and dropping the string it
 * returns. The other static members return fixed values or do nothing, independent of their
 * arguments.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpmcmncp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrefix(false);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_vpmcmncp5);
    }

    public static String readPrefix(boolean visible) {
        return "jqxue";
    }

    public static long readSeed() {
        return 6310845021951366366L;
    }

    /**
     * Empty body; the padding, strings and level have no effect.
     */
    public static void applyLayout(float padding, String title, String tag, int level) {
    }

    public static String readMode() {
        return "lukpfucqku";
    }

    public static float computeScale(boolean visible, float position, boolean flag) {
        return 0.5300517F;
    }
}
