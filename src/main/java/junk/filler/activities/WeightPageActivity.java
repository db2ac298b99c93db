package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_erhvuphx0);
    }

    public static boolean isValid(int i, long l1) {
        return true;
    }

    public static float computeWeight(String text, int i, double v, boolean flag) {
        return 0.56846195F;
    }
}
