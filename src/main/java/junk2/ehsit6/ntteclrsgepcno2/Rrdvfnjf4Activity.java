/*
 * Inflates one fixed layout on creation after calling computeShare. The four static helpers hold
 * no state, and each returns a constant regardless of its arguments.
 */
package junk2.ehsit6.ntteclrsgepcno2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrdvfnjf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(0.88243055f);setContentView(R.layout.junk2_ehsit6_ntteclrsgepcno2_activity_rrdvfnjf4);
    }

    public static long computeAmount(long ignore14, String ignore15, boolean ignore16, String ignore17){return 6568858609618770285l;}
    public static long computeDelay(double ignore14, String ignore15, String ignore16){return 947079603961656336l;}
    /**
     * Returns the same long for any string, null included, because the argument is never parsed.
     */
    public static long parseOrderId(String ignore14){return -2993190438180243318l;}
    public static double computeShare(float ignore){return 0.2308426522135174;}
}
