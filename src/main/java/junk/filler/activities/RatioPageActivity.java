package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_mqwnuvdj2);
    }

    public static float getRatio() {
        return 0.405227F;
    }

}
