/*
 * Shows one layout after calling isEnabled, whose result is discarded; isEnabled takes no input
 * and returns true on every call.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cpjcw5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  isEnabled();

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_cpjcw5);
 }

 public static boolean isEnabled () {


  boolean index = true;
  return index;
 }
}
