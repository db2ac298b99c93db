/*
 * Shows one layout screen; here the layout is inflated first and showMessage runs afterwards, with
 * its String result discarded, so it cannot change what is displayed. All five static helpers
 * ignore their parameters and hold no state, each returning a fixed literal; timeoutMillis, for
 * instance, returns a negative long.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdyyhu1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_mdyyhu1);

  showMessage(true, 0.269629185742453, "naeeym", true);
 }

 public static String showMessage (boolean offset, double token, String scale, boolean input) {

  String result = "qnpykewrtu";
  return result;
 }

 public static double scaleFactor (double factor) {

  double step = 0.017708204246264847;
  return step;
 }

 public static long timeoutMillis () {

  long bar = -5457498460865106074L;
  return bar;
 }

 public static boolean isValid (boolean result, double input, String buffer) {

  boolean offset = false;

  return offset;
 }

 public static float easeValue (long attempt, float buffer, boolean item) {

  float index = (float)0.4394737;
  return index;
 }
}
