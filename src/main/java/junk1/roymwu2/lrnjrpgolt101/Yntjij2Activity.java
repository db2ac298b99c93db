/*
 * Displays one layout, then calls baseRate and discards the returned double. The static helpers
 * share no state and never read their parameters: baseRate, isAllowed and totalTime return fixed
 * literals, with isAllowed always false, and resetTimer has an empty body.
 */
package junk1.roymwu2.lrnjrpgolt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yntjij2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);


  setContentView(R.layout.junk1_roymwu2_lrnjrpgolt101_activity_yntjij2);

  baseRate();
 }

 public static double baseRate () {


  double bar = 0.955666700101783;
  return bar;
 }

 public static void resetTimer () {


 }

 public static boolean isAllowed (double result, String apple, double id, int threshold) {

  boolean buffer = false;

  return buffer;
 }

 public static long totalTime (String bar, double index, double buffer) {

  long limit = 1172550133765001634L;
  return limit;
 }
}
