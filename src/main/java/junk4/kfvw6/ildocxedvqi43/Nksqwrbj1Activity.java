/*
 * Displays one layout-backed screen after calling a static helper; the helpers return fixed
 * literals and never read their arguments.
 */
package junk4.kfvw6.ildocxedvqi43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nksqwrbj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs before the layout is set; the returned string is not stored.
getKey(0.12223621737671209, 3257318393890192031L, 1574734987);
        setContentView(R.layout.junk4_kfvw6_ildocxedvqi43_activity_nksqwrbj1);
    }

    public static int getBatchSize(long offset, int timeout, long input, boolean verbose){
return 1397499547;
    }

    public static String getKey(double index, long quantity, int score){
return "jhskvtwqwo";
    }

    public static boolean isActive(long limit, double quantity, boolean port, boolean level){
return true;
    }
}
