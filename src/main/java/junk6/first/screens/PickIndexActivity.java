/*
 * An Android screen that calls pickIndex before setting its layout and ignores the result;
 * pickIndex returns one fixed int for any label, scale, tag or limit.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PickIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("adppvs", 0.38779396F, "gasdhhi", 0.9216494626930277);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_jokox2);
    }

    public static int pickIndex(String label, float scale, String tag, double limit) {
        return 602305258;
    }
}
