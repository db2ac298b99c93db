package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udsjrrv4Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_udsjrrv4);     getCaption(); }
/**
 * Builds no text from state, so the result is always the same literal.
 */
public static String getCaption(){
String result; result = "llw"
                  ;return result;
                 }
}
