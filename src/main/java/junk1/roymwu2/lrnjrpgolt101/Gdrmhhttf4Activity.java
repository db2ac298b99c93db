/*
 * Shows one layout after calling computeDelay, whose float result is discarded; computeDelay
 * ignores its string, double and float arguments and returns the same literal every time.
 */
package junk1.roymwu2.lrnjrpgolt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdrmhhttf4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  computeDelay("nni", 0.432921918562029, (float)0.36946547);

  setContentView(R.layout.junk1_roymwu2_lrnjrpgolt101_activity_gdrmhhttf4);
 }

 public static float computeDelay (String value, double token, float input) {


  float offset = (float)0.22486973;
  return offset;
 }
}
