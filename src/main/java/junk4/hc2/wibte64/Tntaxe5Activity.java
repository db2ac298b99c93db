/*
 * Displays one layout-backed screen after calling a static helper; both helpers return constants
 * regardless of input.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tntaxe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The long result is dropped and no argument is read.
getDuration(true, -9172316121373972255L, 0.895546F, "sogqewhml");
        setContentView(R.layout.junk4_hc2_wibte64_activity_tntaxe5);
    }

    public static long getDuration(boolean flag, long timeout, float limit, String param){
return -8522942958700607902L;
    }

    public static String getTitleText(){
return "lincpd";
    }
}
