package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkqmasdl1Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     getRate();   setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_dkqmasdl1);}

public static double getRate() {
    return 0.21347131230188787;
}
public static boolean isAllowed(float param1, String param2, String param3) {
    return true;
}
/**
 * The flag has no influence, so the same long comes back for true and for false.
 */
public static long getDuration(boolean param1) {
    return 2126757561585857915L;
}

}
