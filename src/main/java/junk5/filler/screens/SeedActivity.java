/*
 * Inflates a layout on creation and then calls a seed helper that returns a fixed long; the
 * boolean checks ignore their inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_erjmtpbfq4);
        computeSeed();
    }

    /**
     * Yields true for every threshold, including NaN and negative values.
     */
    public static boolean isReady(double threshold) { return true; }
    public static boolean isFull(boolean limit, float interval, int cap) { return false; }
    public static long computeSeed() { return -6170285795617726960L; }

    /**
     * Returns false whatever the score, flag or desc, so a null desc is never dereferenced.
     */
    public static boolean isEmpty(double score, boolean flag, String desc) { return false; }
}
