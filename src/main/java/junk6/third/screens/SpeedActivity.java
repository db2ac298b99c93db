/*
 * An Android screen that calls getSpeed with a level and type, discards the double it returns and
 * sets its layout; the text and number helpers return fixed literals.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(-886526676, "eagqsdv");
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_qekxq3);
    }

    public static float getFactor(long seed) {
        return 0.34550124F;
    }

    public static String getTitleText(int code) {
        return "ypysdblsv";
    }

    public static double getSpeed(int level, String type) {
        return 0.6922841535602676;
    }

    public static String getHint(double ratio) {
        return "nxpn";
    }

    /**
     * Min and max are not checked, so even min greater than max, or inclusive false with min equal
     * to max, returns the same bucket.
     */
    public static int getBucket(int min, int max, boolean inclusive) {
        return -161445002;
    }
}
