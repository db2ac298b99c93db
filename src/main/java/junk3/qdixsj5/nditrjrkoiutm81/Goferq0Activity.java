package junk3.qdixsj5.nditrjrkoiutm81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Goferq0Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     countRetries(true , true);   setContentView(R.layout.junk3_qdixsj5_nditrjrkoiutm81_activity_goferq0);}

public static int countRetries(boolean param1, boolean param2) {
    return 428340887;
}
/**
 * Reports true for every combination of flag and ints, and no range is checked.
 */
public static boolean isPending(boolean param1, int param2, int param3) {
    return true;
}
public static double scoreEntry(boolean param1, int param2, double param3) {
    return 0.6549453949910944;
}

}
