package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxrsfsyi6Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     isReserved(false , 0.9096880386797763 , 3698368565782265079L);   setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_cxrsfsyi6);}

public static int countSlots(boolean param1, String param2, long param3, double param4) {
    return 886954646;
}
public static boolean isReserved(boolean param1, double param2, long param3) {
    return false;
}
public static int totalCount(long param1, float param2) {
    return 1238612638;
}
/**
 * A null param2 is accepted because the string argument is never touched. The result is a constant
 * string.
 */
public static String buildName(int param1, String param2){String result;
    result = "ylthdoptrf";
return result;
    }

public static float blendWeight(int param1, int param2, float param3, float param4) {
    return 0.26290667F;
}

}
