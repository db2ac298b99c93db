package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * describeMode runs before the layout is set. Its String result is dropped, so it does not affect
 * the screen.
 */
public class Jfrhg2Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     describeMode(0.5885023441138904 , 1616810191);   setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_jfrhg2);}

/**
 * Both arguments are ignored, so the result is the same literal for any double or int.
 */
public static String describeMode(double param1, int param2){String result;
    result = "capvbyqpr";
return result;}
}
