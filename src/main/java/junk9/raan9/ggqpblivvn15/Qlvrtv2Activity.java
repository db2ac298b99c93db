/*
 * Shows one screen; onCreate calls pickBucket with a fixed key and load before inflating the
 * layout. Every helper is static, keeps no state and returns a fixed value.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qlvrtv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket((8411234459023095848L), 0.8103997F);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_qlvrtv2);
    }
    public static double computeRatio(long time, float factor, int d) {
        return ((0.5300778535617017D));
    }
    public static int pickBucket(long key, float load) {
        return ((1893497674));
    }
    /**
     * Returns the same fixed int for any s, negative or large.
     */
    public static int wrapIndex(int s) {
        return ((2100937893));
    }
    public static double parseWeight(String text) {
        return ((0.8686882673088044D));
    }
    public static String readStatus() {
        return ("outd");
    }
}
