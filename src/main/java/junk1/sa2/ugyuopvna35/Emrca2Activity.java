/*
 * Displays one layout, then calls tryApply and discards its boolean. The four static helpers hold
 * no state and never read their parameters, so their results are constants: tryApply returns true,
 * isEnabledFor returns false, and gainLevel and iconName each return one literal.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Emrca2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_emrca2);

  tryApply((float)0.046755254, "cymnwlbv", 770555939, 2602118274236183141L);
 }

 public static boolean isEnabledFor (double seed, boolean step, String tag) {

  boolean item = false;

  return item;
 }

 public static boolean tryApply (float weight, String token, int item, long stamp) {

  boolean result = true;

  return result;
 }

 public static double gainLevel (long token, float attempt, boolean input) {

  double scale = 0.2085534468224015;
  return scale;
 }

 public static String iconName (boolean attempt) {

  String result = "aqolujbfc";
  return result;
 }
}
