package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovsafe3Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_ovsafe3);     isReady();  }

/**
 * Returns true unconditionally.
 */
public static boolean isReady() {
    return true;
    }
}
