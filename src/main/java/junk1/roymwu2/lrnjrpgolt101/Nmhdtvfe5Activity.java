/*
 * Shows one layout after calling isActive and discarding its result. Both static helpers ignore
 * their parameters: isActive returns false on every call and thresholdFor returns one fixed float.
 */
package junk1.roymwu2.lrnjrpgolt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmhdtvfe5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  isActive((float)0.8679143, false, 572432282616142988L);

  setContentView(R.layout.junk1_roymwu2_lrnjrpgolt101_activity_nmhdtvfe5);
 }

 public static float thresholdFor (double count, String bar) {

  float index = (float)0.73283577;
  return index;
 }

 public static boolean isActive (float buffer, boolean limit, long input) {

  boolean result = false;

  return result;
 }
}
