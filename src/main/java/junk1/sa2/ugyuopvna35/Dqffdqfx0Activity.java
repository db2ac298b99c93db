/*
 * Displays one layout, then calls mixLevels with fixed arguments and discards its result. Both
 * static helpers ignore their parameters: mixLevels returns one fixed double and labelFor one
 * fixed String.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqffdqfx0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_dqffdqfx0);

  mixLevels(true, 1507832582, -847249417);
 }

 public static double mixLevels (boolean step, int seed, int count) {

  double token = 0.28665160050348915;
  return token;
 }

 public static String labelFor (int bar, String scale, boolean weight, long threshold) {

  String token = "bxaeehg";
  return token;
 }
}
