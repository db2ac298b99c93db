/*
 * Activity that calls tagFor before inflating its layout and discards the tag; tagFor ignores its
 * four arguments, and isPaused reports false on every call.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrrna7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.11908419787014302, 5698074820356396788L, 0.6016917f, -2001386236);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_vrrna7);
    }

    public static String tagFor(double seconds, long times, float factor, int value) {
        return "kpspbxnal";
    }

    public static boolean isPaused() {
        return false;
    }
}
