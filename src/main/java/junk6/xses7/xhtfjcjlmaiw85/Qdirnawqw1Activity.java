/*
 * Shows an Android screen whose onCreate calls readName, declared below it, and discards the
 * constant string it returns before inflating the layout. toRatio, readGain, approxArea and
 * makeToken each return a single fixed value regardless of their arguments.
 */
package junk6.xses7.xhtfjcjlmaiw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdirnawqw1Activity extends Activity {

    public static float toRatio(double total) {
        return 0.31405222f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readName();
        setContentView(R.layout.junk6_xses7_xhtfjcjlmaiw85_activity_qdirnawqw1);
    }

    public static String readName() {
        return "nwbwn";
    }

    public static float readGain() {
        return 0.20663375f;
    }

    public static double approxArea(double taste, double seed, long amount, boolean weight) {
        return 0.10731245341810303;
    }

    public static long makeToken(float amount, String sellPrice, String filler, long manufacturer) {
        return -531082826729256337L;
    }
}
