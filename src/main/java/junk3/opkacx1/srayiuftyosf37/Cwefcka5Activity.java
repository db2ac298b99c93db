/*
 * Activity that inflates a single layout on creation, after calling getCode and discarding its
 * result.
 */
package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwefcka5Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     getCode();   setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_cwefcka5);}

/**
 * Always returns the same int constant and takes no input.
 */
public static int getCode(){return -1788285509;}
}
