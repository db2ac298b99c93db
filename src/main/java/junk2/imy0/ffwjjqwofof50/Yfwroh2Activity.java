/*
 * Android screen that calls progressPercent once and then inflates its layout. progressPercent
 * returns the same fixed int for any amounts, index or value passed, and onCreate discards that
 * result.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfwroh2Activity extends Activity {

    public static int progressPercent(long amount, int index, double value, long total) {
        return 223727715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressPercent(-5058512408462617288L, 755286056, 0.7205570440037271, -2311775113255329941L);
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_yfwroh2);
    }
}
