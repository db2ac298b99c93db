/*
 * Sets the layout of an Android screen and then calls mapCode with a negative argument. mapCode
 * ignores that argument and returns a constant, as do scaleFactor and calcWeight, so the call
 * leaves nothing changed.
 */
package junk6.xses7.xhtfjcjlmaiw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itfmubw4Activity extends Activity {

    public static int mapCode(int seedSize) {
        return -1352227245;
    }

    public static float scaleFactor(int taste, String bowlSize, long calories) {
        return 0.19825208f;
    }

    public static double calcWeight(String count, int bloomTime, boolean label) {
        return 0.14009613740562243;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xses7_xhtfjcjlmaiw85_activity_itfmubw4);
        mapCode(-1968861708);
    }
}
