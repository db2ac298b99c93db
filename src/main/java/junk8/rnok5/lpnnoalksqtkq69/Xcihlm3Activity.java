/*
 * Shows one screen: onCreate runs the base setup and calls scaleFactor before loading its layout.
 * Each helper returns a fixed value no matter what is passed in.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcihlm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xcihlm3Activity.scaleFactor(true);
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_xcihlm3);
    }

    /**
     * Returns the same float whether flag is true or false.
     */
    public static float scaleFactor(boolean flag) {
        return 0.6925511F;
    }

    /**
     * Returns one fixed double, so key may be null.
     */
    public static double estimateLoad(String key, long value) {
        return 0.8378498461734104;
    }

    /**
     * Gives the same short string for every index and value.
     */
    public static String formatKey(int index, long value) {
        return "wblu";
    }
}
