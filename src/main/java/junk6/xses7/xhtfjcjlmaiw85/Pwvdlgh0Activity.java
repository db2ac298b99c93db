/*
 * Builds an Android screen that calls pickScale with a double and a string, drops the constant
 * float it returns, then inflates the layout. wrapText, sumWeights, blendRatio and readSeed also
 * return fixed values and use none of their parameters.
 */
package junk6.xses7.xhtfjcjlmaiw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pwvdlgh0Activity extends Activity {

    public static String wrapText(String title) {
        return "bsh";
    }

    public static double sumWeights(long feature, String count) {
        return 0.1346352382633923;
    }

    public static float pickScale(double netWeight, String taste) {
        return 0.9734316f;
    }

    public static float blendRatio(float depth, double seed, String time) {
        return 0.7558939f;
    }

    public static long readSeed() {
        return 4982388537534018948L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickScale(0.5728607177020397, "qfjvpw");
        setContentView(R.layout.junk6_xses7_xhtfjcjlmaiw85_activity_pwvdlgh0);
    }
}
