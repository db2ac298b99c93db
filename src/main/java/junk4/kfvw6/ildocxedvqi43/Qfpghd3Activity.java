/*
 * Displays one layout-backed screen and then calls a no-argument static helper; the other helpers
 * likewise return constants regardless of input, so their results never vary between calls.
 */
package junk4.kfvw6.ildocxedvqi43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qfpghd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfvw6_ildocxedvqi43_activity_qfpghd3);
// Called after setContentView; the float it returns is discarded.
getRate();
    }

    public static float getRate(){
return 0.8504172F;
    }

    public static int getBucket(float offset, double capacity){
return 1203008980;
    }

    public static double getMultiplier(String category, String label, boolean enabled){
return 0.38392108025216265;
    }

    public static long getSeed(boolean threshold, String type, int level, boolean enabled){
return -2372256250423494545L;
    }

    public static boolean isValid(double factor, String type, long expiry, int score){
return true;
    }
}
