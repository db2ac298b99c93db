/*
 * Presents one screen from its layout resource, alongside static helpers that return fixed values
 * or do nothing. onCreate calls checkFlag before setContentView and ignores its result.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgjyceif4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-692339948, false, 0.3396559111728189);
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_hgjyceif4);
    }

    public static long readTimestamp() {
        return 3528406992499093166L;
    }

    /**
     * Always false; none of the three arguments are read.
     */
    public static boolean checkFlag(int score, boolean active, double offset) {
        return false;
    }

    public static void applyInterval(long end, long start, double value) {
    }
}
