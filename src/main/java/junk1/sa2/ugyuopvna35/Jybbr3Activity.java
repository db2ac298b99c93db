/*
 * Displays one layout with no other setup in onCreate; shouldRefresh ignores its four arguments
 * and returns false on every call.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jybbr3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);


  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_jybbr3);
 }

 public static boolean shouldRefresh (int seed, double limit, int offset, boolean threshold) {

  boolean result = false;

  return result;
 }
}
