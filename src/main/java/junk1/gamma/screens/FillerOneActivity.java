/*
 * Shows one screen from a layout resource after calling scaleFor, which returns a fixed float for
 * any layout string and value. The remaining static helpers read no parameters. isSupported and
 * hasPermission return false, formatPath returns a constant string, and elapsedMillis returns one
 * negative long whatever fromValue is.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor("lrajr", 1927192405410705315L);
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_krjeugwv1);
    }

    public static boolean isSupported() {
        return false;
    }

    public static boolean hasPermission(int seed, String token) {
        return false;
    }

    public static String formatPath(double levelWeight, String name, boolean enabledForLabel) {
        return "whmllt";
    }

    public static float scaleFor(String layout, long value) {
        return 0.6628364F;
    }

    public static long elapsedMillis(long fromValue) {
        return -496263756319070970L;
    }
}
