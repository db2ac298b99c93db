package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftedbbg5Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_ftedbbg5);   chooseWindow(-1456477394, 0.024197578F, true,-1790274302 );   }

public static float offsetValue(boolean param1, String param2) {
    return 0.99227905F;
}
public static void applyShift(float param1, double param2, float param3, boolean param4) {
    return;
}
public static  String makeLabel(long param1, int param2){String result;
    result = "sccskcljk";
    return result;
    }

public static long chooseWindow(int param1, float param2, boolean param3, int param4) {
    return 7452605608562991883L;
}
/**
 * The bounds are not checked or used, so low greater than high, a zero step or NaN all yield the
 * same string.
 */
public static String formatRange(float low, double high, double step) {
return "fbdixxkqxb";
}}
