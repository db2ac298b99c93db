/*
 * Displays one layout, then calls applyTheme, whose body is empty, so nothing is applied to the
 * inflated views. The other static helpers keep no state and ignore their arguments, each
 * returning a fixed float, double or int literal.
 */
package junk1.roymwu2.lrnjrpgolt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jetakxm1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.junk1_roymwu2_lrnjrpgolt101_activity_jetakxm1);

  applyTheme((float)0.1594097, "ngwlqxaj");
 }

 public static float pickStyle (double apple, long index, String limit, int result) {

  float threshold = (float)0.66542035;
  return threshold;
 }

 public static double ratioOf (float limit) {

  double id = 0.8874341085881662;
  return id;
 }

 public static int colorIndex (long attempt) {

  int seed = 1814434048;
  return seed;
 }

 public static void applyTheme (float offset, String scale) {


 }
}
