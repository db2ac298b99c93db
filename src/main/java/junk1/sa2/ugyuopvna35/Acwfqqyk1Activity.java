/*
 * Shows one layout after calling isOpen, which returns true on every call; its result is
 * discarded. colorCode takes no input and returns a fixed negative int.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acwfqqyk1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  isOpen();

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_acwfqqyk1);
 }

 public static boolean isOpen () {


  boolean factor = true;
  return factor;
 }

 public static int colorCode () {

  int item = -8131608;
  return item;
 }
}
