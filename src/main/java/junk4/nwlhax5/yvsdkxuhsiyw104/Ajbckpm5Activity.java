/*
 * Displays one layout-backed screen after calling a static helper; all five helpers return a fixed
 * literal and never read their parameters.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajbckpm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs before the layout is set; the double it returns is discarded.
computeLoad("mqwjqvrs", 0.9228579550383221);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_ajbckpm5);
    }

    public static boolean isLocked(boolean quantity){
return false;
    }

    public static String getCaption(String suffix){
return "savmf";
    }

    public static long getStamp(double amount, String label, int total){
return -8579086075419047300L;
    }

    public static double computeLoad(String type, double score){
return 0.37494281972443433;
    }

    /**
     * Never dereferences id, so a null id still returns the constant.
     */
    public static int getLength(String id){
return 1734688569;
    }
}
