/*
 * Runs prepareRun, which has an empty body, before setting the content view; the other helpers
 * return constants.
 */
package junk0.svmqi6.ruqkipkpaq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yabnk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareRun();
        setContentView(R.layout.junk0_svmqi6_ruqkipkpaq32_activity_yabnk2);
    }

    /**
     * Gives false whatever the level, and whether or not used exceeds total.
     */
    public static boolean checkBudget(float level, long total, long used) {
        return false;
    }

    public static long readTicks(int limit, long seed) {
        return 3068290635367202844L;
    }

    public static void prepareRun() {
    }
}
