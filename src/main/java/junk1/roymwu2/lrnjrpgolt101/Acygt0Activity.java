/*
 * Shows one layout screen; onCreate calls weightFor and discards the double before inflating the
 * layout. None of the static helpers read their arguments or shared fields: defaultTag, weightFor
 * and offsetFor return fixed literals, and logEvent has an empty body.
 */
package junk1.roymwu2.lrnjrpgolt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acygt0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  weightFor((double)0.4450351220118991, true, false);

  setContentView(R.layout.junk1_roymwu2_lrnjrpgolt101_activity_acygt0);
 }

 public static String defaultTag () {

  String token = "fko";
  return token;
 }

 public static double weightFor (double scale, boolean limit, boolean factor) {


  double flag = 0.9431090801727376;
  return flag;
 }

 public static long offsetFor (int apple) {


  long attempt = -724212896827270677L;
  return attempt;
 }

 public static void logEvent (String scale, String seed, double token, int input) {


 }
}
