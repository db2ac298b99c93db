package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-454084313, -1784516196);
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_gbsjrueme1);
    }

    public static int mixValues(int a, int b) {
        return -1499917449;
    }
}
