package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcwksjc2Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     hashToken(7767988422260706148L , "vecmh");   setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_lcwksjc2);}

/**
 * The string is not read, so the result is the same for any token, including null.
 */
public static long hashToken(long param1, String param2) {
    return -6847934649478921056L;
}
public static long sumLoad(boolean param1, String param2) {
    return -3535093452378632202L;
}

}
