package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfeol4Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_pfeol4);   countMatches( "lmriwsckwy" , "vgugpu", -2178943470609227656L, -5301929865934562092L);   }

public static  String makeCaption(String param1, int param2){
return "sdor";
    }

public static boolean isLocked(int param1, boolean param2) {
    return false;
}
/**
 * No matching is performed, so both strings may be null or empty and the result is still the same
 * negative int.
 */
public static int countMatches(String param1, String param2, long param3, long param4) {
    return -1871929928;
}
public static double estimateRatio(String param1, int param2) {
return 0.014533635623628971;
}}
