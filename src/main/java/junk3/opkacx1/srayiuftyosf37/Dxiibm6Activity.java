package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxiibm6Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_dxiibm6); getStamp();   }

/**
 * Returns one fixed double whatever the arguments are, so no input, including NaN, changes the
 * result.
 */
public static double computeRatio(float param1, boolean param2, double param3) {
    return 0.025312129911565284;
}
public static double computeScale(float param1, String param2, int param3) {
    return 0.275752858609956;
}
public static boolean isSupported(String param1) {
    return true;
}
public static String getLabel(){
String result; result = "lbru"
                  ;return result;
                 }
public static long getStamp() {
    return 5387298605065474154L;
}

}
