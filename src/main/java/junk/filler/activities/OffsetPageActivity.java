package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_jqimxqci6);
        getOffset();
    }

    public static long computeDuration(float f, String text) {
        return 1788052013512358423L;
    }

    public static double getRate() {
        return 0.5118580148872249;
    }

    public static float scoreText(String text, boolean flag) {
        return 0.9690128F;
    }

    public static float getOffset() {
        return 0.36668462F;
    }

    public static double getFactor() {
        return 0.30867331240412554;
    }
}
