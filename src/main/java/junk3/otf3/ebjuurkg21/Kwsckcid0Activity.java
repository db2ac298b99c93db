package junk3.otf3.ebjuurkg21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwsckcid0Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_otf3_ebjuurkg21_activity_kwsckcid0);     sampleRate(true , -4154777954327317996L); }

/**
 * The boolean and the long are ignored, and the rate is a fixed literal.
 */
public static float sampleRate(boolean param1, long param2) {
    return 0.85337925F;
    }
}
