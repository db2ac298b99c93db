/*
 * Displays one Android screen: onCreate calls packPair with two literal ints, ignores the long it
 * returns, then sets the layout. Each helper returns a fixed value unrelated to its parameters, so
 * the results do not vary with input.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingFourActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        packPair(1561788653, -1918310497);
        setContentView(R.layout.junk0_fk8_nusammcpxe24_activity_wnskfma4);
    }

    public static int quantizeValue(double value, long stamp) {
        return 1389448482;
    }

    public static long packPair(int count, int otherCount) {
        return -8369332941789992851L;
    }

    public static String describeItem(String text, long stamp, String otherText) {
        return "bnaqshup";
    }

    public static long deriveStamp(String text, int count, boolean flag, float amount) {
        return 2815678244425239933L;
    }

}
