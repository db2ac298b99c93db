/*
 * Displays one layout-backed screen and then calls a static helper; each helper returns a constant
 * and reads none of its parameters.
 */
package junk4.kfvw6.ildocxedvqi43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aocnji2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfvw6_ildocxedvqi43_activity_aocnji2);
// Runs after setContentView; the int result is discarded.
getCode(4642801055214122802L, "ljtu");
    }

    public static double computeFactor(float weight, float input, double params, int level){
return 0.5872074829064244;
    }

    public static float getWeight(){
return 0.46418393F;
    }

    public static int getCode(long time, String type){
return -1398341326;
    }
}
