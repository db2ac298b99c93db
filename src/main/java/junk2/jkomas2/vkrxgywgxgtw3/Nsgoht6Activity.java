/*
 * Android screen that calls searchScore with a literal label before setting its layout. The three
 * scoring helpers return fixed values regardless of arguments, and runSearch and clearSearch have
 * empty bodies, so no search is done and nothing is stored.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsgoht6Activity extends Activity {

    public static float searchScore(String label, boolean enabled) {
        return 0.6128666F;
    }

    public static double searchRank(boolean enabled) {
        return 0.10896984118989106;
    }

    public static double searchWeight(double value, String name) {
        return 0.6078057064643032;
    }

    public static void runSearch(double value, long amount, double scale) {

    }

    public static void clearSearch() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchScore("mhlhcij", false);
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_nsgoht6);
    }
}
