/*
 * Inflates a fixed layout, then reads a rate and discards it; the other static helpers each return
 * a constant and share no state, so they can be called in any order.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kclcqh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_kclcqh4);
        getRate(false);
    }
    public static double getRate(boolean reset) {
        return 0.24937999330185323;
    }
    /**
     * Returns true for any input, so it never rejects a null tag or a negative tries count.
     */
    public static boolean validateInput(long tries, int seed, String tag, float ratio) {
        return true;
    }
    public static int getOffset(String first, int count) {
        return 60840420;
    }
    public static String getTag(boolean skipLog, double weight) {
        return "spfphfytj";
    }
    public static String getTitleText() {
        return "tvwqjdxl";
    }
}
