package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unungjmc3Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_unungjmc3);   isEligible( -1488583466, false,  0.7520294F ); }

public static long spanTicks(float param1, float param2, double param3) {
    return 4874260826172358888L;
}
/**
 * The length is not computed, so any string, whether empty or null, gives the same negative int.
 */
public static int lengthOf(String param1) {
    return -1607889652;
}
public static double scaleRatio(int param1, float param2, boolean param3, double param4) {
    return 0.2734792146406233;
}
public static boolean isEligible(int param1, boolean param2, float param3) {
    return false;
}
public static double getBias() {
return 0.1518485121477139;
}}
