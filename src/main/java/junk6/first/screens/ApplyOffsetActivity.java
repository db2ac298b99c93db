/*
 * An Android screen that inflates one layout resource when created and exposes static helpers;
 * every helper ignores its arguments and either returns a fixed literal or does nothing.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ApplyOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_dsyswt8);
        // applyOffset has an empty body, so this call leaves the freshly set layout untouched.
        applyOffset(0.08889794F);
    }

    public static String formatTitle(int width, long id, String prefix, boolean compact) {
        return "ncwx";
    }

    public static long computeToken(boolean enabled, double weight) {
        return -6974689159380440899L;
    }

    public static void reset() {
    }

    public static void applyOffset(float offset) {
    }

    public static String buildHeader() {
        return "qigvsjwek";
    }
}
