/*
 * Displays one layout, then calls pickCaption with fixed arguments and discards the returned
 * String. The static helpers keep no state and never read their parameters; each returns a
 * constant double or String literal.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vyntydrhs4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_vyntydrhs4);

  pickCaption(0.009234839931640981, 589979045, (float)0.34389293);
 }

 public static double offsetBy (int value, boolean weight) {

  double item = 0.5608104077406806;
  return item;
 }

 public static String defaultLabel () {

  String weight = "yqcmcjc";
  return weight;
 }

 public static String pickCaption (double result, int buffer, float scale) {

  String flag = "yvwh";
  return flag;
 }
}
