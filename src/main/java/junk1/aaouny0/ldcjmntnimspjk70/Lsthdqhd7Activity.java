/*
 * Displays one layout-backed screen, then calls computeBalance, whose fixed result is thrown away.
 * The other static readers likewise return constants without touching any state.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lsthdqhd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_lsthdqhd7);
        computeBalance(-2071032709, 0.6861373667412802, false);
    }

    public static int readCount() {
        return -770933202;
    }

    /**
     * Index, score and the flag are not read; the result is always the same double.
     */
    public static double computeBalance(int index, double score, boolean active) {
        return 0.9896176747341213;
    }

    public static double readLimit() {
        return 0.540473890629969;
    }
}
