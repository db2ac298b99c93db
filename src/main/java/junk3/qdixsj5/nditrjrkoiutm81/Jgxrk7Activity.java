package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgxrk7Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);  setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_jgxrk7);    mergeTotal( 499539885, 1400842258, -68425097880702870L); }

public static long getLimit(boolean param1) {
    return -7005601704540794895L;
}
public static float sizeRatio(double param1, String param2, int param3) {
    return 0.012744606F;
}
/**
 * No addition is done, so no overflow can occur. The two ints and the long are ignored, and one
 * fixed long is returned.
 */
public static long mergeTotal(int param1, int param2, long param3) {
    return -6486206843420007856L;
}
public static void notifyUser(int param1, String param2, float param3) {
    return;
}

}
