/*
 * On creation, calls an access check whose answer is ignored, then shows a fixed layout.
 */
package junk7.agxte9.utwhkcob14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmajff1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(3508837033302817482L, 233085612152332361L, -1227020403325732364L, -5311775801251641247L);
        setContentView(R.layout.junk7_agxte9_utwhkcob14_activity_tmajff1);
    }
    /**
     * Always returns true for any four long values, so no input range or overflow matters.
     */
    public static boolean checkAccess(long step, long base, long value, long target) {
        return true;
    }
}
