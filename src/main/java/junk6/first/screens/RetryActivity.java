/*
 * An Android screen that sets one layout on creation and keeps three static helpers that return
 * constants.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry answers false for any attempt number, and the result is not read, so
        // creation continues straight to the layout.
        shouldRetry(1043079533);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_irqrry0);
    }

    public static boolean isLocked() {
        return false;
    }

    public static float getMargin() {
        return 0.45829654F;
    }

    public static boolean shouldRetry(int attempt) {
        return false;
    }
}
