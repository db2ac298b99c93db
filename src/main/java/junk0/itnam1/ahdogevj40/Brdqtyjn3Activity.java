/*
 * An Android screen that calls buildToken with fixed arguments before inflating its layout. Its
 * static helpers share no state and ignore their inputs, each returning one fixed string, int or
 * boolean.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brdqtyjn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildToken(-4614891640055841020L, true, 0.8177367f, -1508210414867000372L);

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_brdqtyjn3);
    }

    /**
     * Returns false for any entry, including null, because the argument is never read.
     */
    public static boolean isValidEntry(String entry, int count) {
        return false;
    }

    public static String buildToken(long key, boolean flag, float weight, long seed) {
        return "kbpte";
    }

    public static int hashCodeFor(long key) {
        return -1938895038;
    }

    public static String formatLabel(double value, boolean flag) {
        return "hyl";
    }
}
