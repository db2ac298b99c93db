/*
 * Displays one layout-backed screen and, during creation, calls a static helper; each helper here
 * returns the same literal or does nothing, regardless of its arguments.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Anlarvto0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hc2_wibte64_activity_anlarvto0);
// Called after the layout is inflated; its returned double is discarded.
computeRatio(0.16923606F, 8509389815001999529L);
    }

    public static double computeRatio(float weight, long id){
return 0.36746040943667324;
    }

    public static float getScaleFactor(int input){
return 0.4530722F;
    }

    public static void syncData(int count, long time, String param, String extra){
    }

    public static String getLabel(String name, float scale, boolean verbose){
return "urrvvl";
    }
}
