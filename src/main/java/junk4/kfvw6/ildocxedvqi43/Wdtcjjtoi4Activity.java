/*
 * Displays one layout-backed screen after calling a static helper; the four helpers each return
 * one fixed literal and read none of their arguments.
 */
package junk4.kfvw6.ildocxedvqi43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdtcjjtoi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the boolean result is dropped, so it cannot alter what is
        // shown.
        isPending(0.20038468F, false, "tbeocollbp", 728187705407477807L);
        setContentView(R.layout.junk4_kfvw6_ildocxedvqi43_activity_wdtcjjtoi4);
    }

    public static int getCapacity(double threshold, long score, double capacity, long offset){
return 1716132951;
    }

    public static String getDescription(double amount){
return "mpbjxvn";
    }

    public static double getFactor(long capacity, boolean active, int timeout){
return 0.060119503864687895;
    }

    public static boolean isPending(float score, boolean port, String value, long factor){
return false;
    }
}
