/*
 * Displays one layout-backed screen and then calls a static helper; the helpers return fixed
 * literals or, for clearCache, do nothing, whatever arguments are passed.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qamot6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_qamot6);
// Runs after setContentView; the string result is discarded.
getPrefix(982598593, 7909550390469697576L, "obujb");
    }

    public static boolean isSet(String message, long extra){
return false;
    }

    public static String getPrefix(int count, long timeout, String prefix){
return "lsdhr";
    }

    public static String getSuffix(int index, double factor, boolean index2, long limit){
return "vwfdnse";
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void clearCache(){
    }

    public static long getExpiry(String value, boolean threshold, int limit){
return -3086826343260626626L;
    }
}
