package junk3.otf3.ebjuurkg21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Inlmodee1Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     recordNote(0.726753398731312 , "ybwhfshet");   setContentView(R.layout.junk3_otf3_ebjuurkg21_activity_inlmodee1);}

/**
 * The body is an immediate return, so nothing is recorded.
 */
public static void recordNote(double param1, String param2) {
    return;
}

}
