/*
 * Displays one layout with no extra setup in onCreate. Its static helpers share no state and never
 * read their parameters: measureSpan, checkLimit and buildCaption return fixed literals, and
 * drawHint has an empty body.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bpqyosy0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);


  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_bpqyosy0);
 }

 public static float measureSpan (double bar, long token) {

  float threshold = (float)0.23489434;
  return threshold;
 }

 public static void drawHint (float scale, double attempt, String value, boolean tag) {


 }

 public static boolean checkLimit (double apple, int weight) {

  boolean limit = false;

  return limit;
 }

 public static String buildCaption (long scale, float item, long step) {

  String limit = "iaqtmpprmi";
  return limit;
 }
}
