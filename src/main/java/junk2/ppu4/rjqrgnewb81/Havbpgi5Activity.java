/*
 * Sets a fixed layout on creation, then calls isRunning; the helpers return constants regardless
 * of input.
 */
package junk2.ppu4.rjqrgnewb81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Havbpgi5Activity extends Activity {

    public static boolean isRunning(boolean flag, double ratio, long amount, double secondRatio){
        return false;
    }
    public static String getTitle(String text, boolean flag, long amount){
        return "wjbr";
    }
    /**
     * Returns the same double on every call.
     */
    public static double getRatio(){
        return 0.1886199944856417d;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before isRunning runs, but isRunning touches no views, so the order
        // has no effect.
        setContentView(R.layout.junk2_ppu4_rjqrgnewb81_activity_havbpgi5);
        Havbpgi5Activity.isRunning(false, 0.2787674348514184d, -2921650653175003201L, 0.9079240926603696d);
    }

}
