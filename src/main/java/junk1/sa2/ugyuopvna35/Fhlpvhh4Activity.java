/*
 * Shows one layout after calling fadeAmount, whose float result is dropped. Both static helpers
 * return fixed literals; cropRatio ignores all four of its int and double arguments.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fhlpvhh4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  fadeAmount();

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_fhlpvhh4);
 }

 public static float fadeAmount () {


  float buffer = (float)0.49056172;
  return buffer;
 }

 public static double cropRatio (int buffer, int token, double input, int step) {

  double ratio = 0.37923384000070903;
  return ratio;
 }
}
