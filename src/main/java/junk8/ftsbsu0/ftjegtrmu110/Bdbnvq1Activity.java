package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bdbnvq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns true and its result is ignored, so nothing gates setContentView.
        isReady();
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_bdbnvq1);
    }

    public static boolean isReady() {
        return true;
    }

    public static float defaultScale() {
        return 0.96385545F;
    }

    /**
     * Returns true for every flag and level.
     */
    public static boolean shouldRetry(boolean flag, float level) {
        return true;
    }

    public static void clearState() {
    }

    public static void advanceBy(int state) {
    }
}
