/*
 * Displays one layout-backed screen after calling a static helper; the helpers return fixed
 * literals and read none of their parameters.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Esegm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs before setContentView; the returned float is dropped, and since no string is dereferenced,
// null arguments would be accepted too.
getOpacity("anlt", "klvotuxr", "ibfbimq");
        setContentView(R.layout.junk4_hc2_wibte64_activity_esegm6);
    }

    public static int getLimit(float limit, int offset, double threshold, float scale){
return 1477821538;
    }

    public static double computeWeight(long id, float scale){
return 0.16921300286493468;
    }

    public static boolean isReady(){
return true;
    }

    public static float getOpacity(String name, String value, String param){
return 0.48503655F;
    }
}
