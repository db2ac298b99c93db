/*
 * Inflates a fixed layout first and then calls mixValues, dropping its constant double. Each
 * static helper ignores its arguments: four return constants and logMessage has an empty body, so
 * nothing is logged or shared between calls.
 */
package junk5.btcdrw7.yuyxfxookgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbsreceo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_btcdrw7_yuyxfxookgv71_activity_jbsreceo3);
        // This call runs after setContentView, but it reads no view, so swapping the order changes
        // nothing.
        mixValues("twrlqtqn", "osvpep", 639952316020691801L, -1065770530255142059L);
    }
    public static double mixValues(String firstText, String secondText, long firstLargeNumber, long secondLargeNumber) {
        return 0.19559889239339157;
    }
    public static long lookupStamp(int number, String text) {
        return 2020890257258955413L;
    }
    public static String joinParts(double ratio, String firstText, String secondText, int number) {
        return "cqnf";
    }
    public static float scoreItem(String text, int number) {
        return 0.7725859F;
    }
    public static void logMessage(long largeNumber, String text) {
    }
}
