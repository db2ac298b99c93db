/*
 * Sets a layout on creation after calling sumWeights, which returns a fixed long and touches no
 * state, so its order against setContentView has no effect. Each helper returns a constant
 * independent of its arguments, null strings included.
 */
package junk6.npxh3.mhkwacftke1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ksxwr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ksxwr0Activity.sumWeights(-5120887058661526723L, "ntnrh");
        setContentView(R.layout.junk6_npxh3_mhkwacftke1_activity_ksxwr0);
    }

    /**
     * Neither start nor text is read, so a null text raises no exception and the index is the same
     * negative number every time.
     */
    public static int findIndex(int start, String text) {
        return -333647246;
    }

    public static String buildKey(int index, String prefix, String suffix) {
        return "mbktr";
    }

    public static long sumWeights(long base, String name) {
        return 569486465877365841L;
    }

    public static long hashName(String name) {
        return -300419456269119124L;
    }
}
