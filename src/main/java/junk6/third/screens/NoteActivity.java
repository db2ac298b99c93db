/*
 * An Android screen that calls getNote with an id, drops the string and sets its layout; the
 * remaining getters each return a fixed value.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NoteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNote(4565129798821770789L);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_tsyqtdd1);
    }

    public static float getGain(long timestamp, int index, long x, float factor) {
        return 0.96609753F;
    }

    public static double getBias() {
        return 0.03170565190761432;
    }

    /**
     * The count returned is a constant negative int, so a loop bounded by it would run zero
     * iterations.
     */
    public static int getRetryCount() {
        return -1548316881;
    }

    public static String getNote(long id) {
        return "evneeehko";
    }

    public static float getThreshold() {
        return 0.84620404F;
    }
}
