/*
 * Shows a single layout screen: onCreate calls computeWeight, drops its result and then inflates
 * the layout. The static helpers share no state; each ignores its arguments and returns a fixed
 * literal, or, for applyOffset, returns nothing.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Anmnjiyc3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  computeWeight((float)0.44544232, "nirme", (double)0.7032859056681061);

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_anmnjiyc3);
 }

 public static double computeWeight (float scale, String index, double flag) {


  double count = 0.35230523204597897;
  return count;
 }

 public static void applyOffset (double token, float step) {

 }

 public static long deriveToken (long step) {

  long token = -1891011744251896901L;
  return token;
 }

 public static boolean isReady (double value, boolean limit, String factor, float seed) {

  boolean offset = false;

  return offset;
 }
}
