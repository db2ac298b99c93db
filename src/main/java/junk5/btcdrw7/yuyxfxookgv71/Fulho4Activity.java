/*
 * Shows one fixed screen: onCreate calls buildKey and then inflates the layout. Every static
 * helper returns a constant and ignores its arguments, so tallyTotal, buildKey and averageWeight
 * give the same result for any numbers or text.
 */
package junk5.btcdrw7.yuyxfxookgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fulho4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only buildKey runs here, and its string is dropped.
        buildKey("dqkledewd", 0.9955341126451073, -1835380363);
        setContentView(R.layout.junk5_btcdrw7_yuyxfxookgv71_activity_fulho4);
    }
    public static int tallyTotal(float fraction, double ratio) {
        return -1414390111;
    }
    public static boolean isVisible() {
        return true;
    }
    public static String buildKey(String text, double ratio, int number) {
        return "kpd";
    }
    public static String fetchName() {
        return "ntvwv";
    }
    public static double averageWeight(String firstText, String secondText, float fraction, double ratio) {
        return 0.7329000406043062;
    }
}
