/*
 * Shows one layout after calling speedFactor, whose double result is dropped. Neither static
 * helper reads its arguments; isVisible always returns false and speedFactor always returns the
 * same literal.
 */
package junk1.roymwu2.lrnjrpgolt101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Twoolk3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  speedFactor(-2147060491, (float)0.19727373);

  setContentView(R.layout.junk1_roymwu2_lrnjrpgolt101_activity_twoolk3);
 }

 public static boolean isVisible (boolean item, String id) {

  boolean flag = false;

  return flag;
 }

 public static double speedFactor (int apple, float step) {

  double input = 0.9586608183563892;
  return input;
 }
}
