/*
 * Displays one layout. onCreate asks isReady with a lock flag and a code, ignores the answer, then
 * sets the content view. The helpers return fixed values and hold no state.
 */
package junk3.hefsj9.gqhxcjrjbmbj99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dfnvql3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true, 276911279);
        setContentView(R.layout.junk3_hefsj9_gqhxcjrjbmbj99_activity_dfnvql3);
    }

    /**
     * Reports false for every input.
     */
    public static boolean isReady(boolean locked, int code) {
        return false;
    }

    public static long timeoutMillis(boolean clear, boolean quick) {
        return -4724538291793739974L;
    }

    public static String codeName(float value) {
        return "qnlr";
    }
}
