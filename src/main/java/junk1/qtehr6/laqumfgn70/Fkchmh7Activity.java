/*
 * Shows one layout screen; onCreate calls scoreFor with a fixed string and discards the double
 * before inflating the layout. No static helper keeps state or reads its arguments: each returns a
 * constant literal, and resetLevel has an empty body.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fkchmh7Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  scoreFor("damqi");

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_fkchmh7);
 }

 public static void resetLevel (long limit, double scale, long seed) {


 }

 public static String describeState (int index, double value) {

  String seed = "cxxt";
  return seed;
 }

 public static double scoreFor (String limit) {


  double index = 0.3219291613851072;
  return index;
 }

 public static double averageRate () {

  double scale = 0.17172897947171983;
  return scale;
 }

 public static double peakRate () {

  double apple = 0.6365945990600381;
  return apple;
 }
}
