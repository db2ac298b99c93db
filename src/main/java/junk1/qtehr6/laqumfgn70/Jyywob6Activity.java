/*
 * Displays one layout; onCreate calls sampleWeight and drops its float result before inflating the
 * layout. The five static helpers read no arguments and share no fields, so each returns one fixed
 * literal per call; clampValue, for example, returns the same negative int whatever seed it gets.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jyywob6Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  sampleWeight(-2922031131999522953L, false, (float)0.5207559);

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_jyywob6);
 }

 public static int countItems (float item) {


  int result = -491380362;
  return result;
 }

 public static String joinLabels (double apple, String offset, String buffer) {

  String result = "xcawiieufc";
  return result;
 }

 public static int maxCount () {


  int token = 894557503;
  return token;
 }

 public static int clampValue (int seed) {

  int count = -241767349;
  return count;
 }

 public static float sampleWeight (long step, boolean bar, float item) {

  float value = (float)0.47375524;
  return value;
 }
}
