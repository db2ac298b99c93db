/*
 * Displays one layout, then calls baseScale and drops its double. The static helpers share no
 * state and ignore their arguments: offsetX, ratioLimit and baseScale each return one fixed
 * literal, and flashScreen has an empty body.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Baewbxr7Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_baewbxr7);

  baseScale();
 }

 public static void flashScreen (boolean apple, float bar, double step) {


 }

 public static float offsetX () {

  float input = (float)0.20760822;
  return input;
 }

 public static double ratioLimit (double limit, long step) {

  double factor = 0.6685425551635537;
  return factor;
 }

 public static double baseScale () {

  double apple = 0.21766150538116025;
  return apple;
 }
}
