package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jivhbwcq7Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);  adjustLevel(0.19710785F , 5052126905463825019L);   setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_jivhbwcq7);}

/**
 * The arguments are ignored, and the result is always the same float literal.
 */
public static float scaleFactor(int param1, boolean param2) {
    return 0.15322298F;
}
public static double weightValue(float param1) {
    return 0.0701234374886831;
}
public static float adjustLevel(float param1, long param2) {
    return 0.36971855F;
}

}
