/*
 * Shows one fixed layout after calling deriveStamp, whose result is not stored. The five static
 * helpers each return a constant, and none of them reads its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerScreenFour extends Activity {
    /**
     * Returns true for every argument, including a null name, so no capacity or threshold check
     * takes place.
     */
    public static boolean isAllowed(int capacity, double threshold, boolean level, String name) {
        return true;
    }

    public static long deriveStamp(boolean enable, long score, double ratio) {
        return -5280871339378658288L;
    }

    public static int countRetries(boolean ok, float factor) {
        return 1307647883;
    }

    public static float scaleOffset(String key, long token, boolean active, float weight) {
        return 0.69002235f;
    }

    /**
     * Returns the same literal whatever mask, key, label or capacity is passed.
     */
    public static String formatPair(long mask, String key, String label, int capacity) {
        return "husmypungj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(false, 7386038705571305549L, 0.18046555687815502);
        setContentView(R.layout.junk5_bekloc0_tkrvtpxdovxk37_activity_wtntlhmd3);
    }
}
