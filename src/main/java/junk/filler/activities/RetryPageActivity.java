package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RetryPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxRetries();
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_fthurh5);
    }

    public static int getMaxRetries() {
        return -1024546094;
    }

    public static boolean shouldRetry(float v, String text, double d, String other) {
        return false;
    }

    public static boolean checkRange(double v, boolean b, double v1) {
        return true;
    }

    public static long computeChecksum(String text, String other, double v) {
        return -6819450285644990806L;
    }

    public static double calculateScore(String first, String second) {
        return 0.01209784956674198;
    }
}
