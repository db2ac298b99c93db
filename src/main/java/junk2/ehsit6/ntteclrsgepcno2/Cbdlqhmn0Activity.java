/*
 * Inflates one fixed layout on creation after calling buildKey. The static helpers keep no state
 * and either return constants or do nothing.
 */
package junk2.ehsit6.ntteclrsgepcno2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbdlqhmn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(2566476320432619146l, true);setContentView(R.layout.junk2_ehsit6_ntteclrsgepcno2_activity_cbdlqhmn0);
    }

    public static void applyUpdate(float ignore, long ignore2, int ignore3){}
    /**
     * The result does not depend on base, so scaling any value gives the same float.
     */
    public static float scaleValue(float base, int ignore){return 0.90076894f;}
    public static double computeFactor(boolean ignore){return 0.7103078504691911;}
    public static String buildKey(long ignore, boolean ignore2){return "dbsuv";}
    public static float getRate(){return 0.023900807f;}

}
