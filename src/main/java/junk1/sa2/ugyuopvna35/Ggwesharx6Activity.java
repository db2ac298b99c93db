/*
 * Shows one layout screen; onCreate calls bucketCount and discards the int before inflating the
 * layout. The five static helpers keep no state and read none of their arguments, so each returns
 * a constant: isMatch and isLocked give true, isNegligible gives false, and bucketCount and
 * captionFor give fixed literals.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggwesharx6Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  bucketCount(false, (float)0.40352774, 2029659074, 2234052148165334315L);

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_ggwesharx6);
 }

 public static boolean isMatch (String scale, int token) {

  boolean bar = true;

  return bar;
 }

 public static int bucketCount (boolean scale, float weight, int bar, long offset) {

  int flag = 1029527120;
  return flag;
 }

 public static String captionFor (int seed, float count, double token, int input) {

  String caption = "xuilkugl";
  return caption;
 }

 public static boolean isNegligible (float input) {

  boolean negligible = false;

  return negligible;
 }

 public static boolean isLocked () {


  boolean input = true;
  return input;
 }
}
