/*
 * An Android screen that derives a relevance score from a flag and a stamp before inflating its
 * layout. All four query helpers return fixed values and read none of their parameters.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xfhikyijy3Activity extends Activity {

    public static long computeQueryId(int code) {
        return -5830144097621889262l;
    }

    public static String buildQuery(double value) {
        return "oevckauao";
    }

    /**
     * Gives 0.36453749194591367 for both flag values and for every stamp.
     */
    public static double computeRelevance(boolean flag, long stamp) {
        return 0.36453749194591367;
    }

    /**
     * Both stamps and the name are ignored, and the count is always the constant 664220944.
     */
    public static int computeResultCount(long stamp, float scale, String name, long stamp2) {
        return 664220944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean batch0 = true;
long batch1 = -2675118628253474529l;
double volume0 = Xfhikyijy3Activity.computeRelevance(batch0, batch1);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_xfhikyijy3);
    }
}
