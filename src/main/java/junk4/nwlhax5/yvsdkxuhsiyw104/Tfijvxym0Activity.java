/*
 * Displays one layout-backed screen after calling a static helper; the helpers return constants or
 * have an empty body.
 */
package junk4.nwlhax5.yvsdkxuhsiyw104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfijvxym0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(-2441767513710895831L, 0.6627675F);
        setContentView(R.layout.junk4_nwlhax5_yvsdkxuhsiyw104_activity_tfijvxym0);
    }

    public static boolean isOpen(){
return false;
    }

    public static double getMargin(long limit, float quantity){
return 0.21657607499059706;
    }

    /**
     * Empty body; null strings are accepted since none is read.
     */
    public static void notifyUser(String id, String key, String index){
    }
}
