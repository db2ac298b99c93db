/*
 * Shows one layout screen; onCreate calls buildKey, discards the returned long, then inflates the
 * layout. The four static helpers keep no fields and read none of their arguments, so each returns
 * the same literal on every call.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Beyiq2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  buildKey(807426293, 7689296420028542308L, "jggkycaagu", (double)0.7038780794394593);

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_beyiq2);
 }

 public static float readLabel (boolean index, String scale) {


  float seed = (float)0.121884525;
  return seed;
 }

 public static int computeIndex (long count, boolean id, long step) {

  int index = -1321502645;
  return index;
 }

 public static long buildKey (int step, long seed, String input, double apple) {

  long index = 1606999750258050926L;
  return index;
 }

 public static String formatTitle (int index) {

  String result = "tdsguiw";
  return result;
 }
}
