package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxrwipxr1Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     measureDelta(true , "latnaty", "uopaj" , true);   setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_xxrwipxr1);}

/**
 * Always reports false, and nothing in this class sets or reads a flag.
 */
public static boolean isActive() {
    return false;
}
public static double measureDelta(boolean param1, String param2, String param3, boolean param4) {
    return 0.24131267653330768;
}

}
