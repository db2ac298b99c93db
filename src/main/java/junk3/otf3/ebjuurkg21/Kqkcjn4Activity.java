package junk3.otf3.ebjuurkg21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kqkcjn4Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     estimateWeight("gbru" , -314160756 , 0.8893727911581508 , 373049415);   setContentView(R.layout.junk3_otf3_ebjuurkg21_activity_kqkcjn4);}

/**
 * Neither the string nor the float affects the result. A null string is accepted because it is
 * never dereferenced.
 */
public static float estimateCost(String param1, float param2) {
    return 0.99239373F;
}
public static double estimateWeight(String param1, int param2, double param3, int param4) {
    return 0.7077979200167585;
}

}
