/*
 * A screen whose title and subtitle builders return fixed strings regardless of the timestamps
 * given; onCreate calls getWeight, discards the constant and inflates its layout.
 */
package junk0.intro.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {

    /**
     * Timestamps are not read, so a start after the end is accepted.
     */
    public static String buildTitle(long startTimestamp, long endTimestamp) {
        return "orbqlwdkwh";
    }

    public static String buildSubtitle(long startTimestamp, long endTimestamp) {
        return "wkhy";
    }

    public static double getWeight(boolean isActive) {
        return 0.2406265271605107;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(true);
        setContentView(R.layout.junk0_aivrie8_kuocfn60_activity_opxluruk5);
    }
}
