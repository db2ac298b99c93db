/*
 * Displays one screen: onCreate calls isAligned, which answers false for any coordinates, then
 * inflates the layout; readScale returns a fixed float.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scpdxf7Activity extends Activity {

  public static boolean isAligned(int x, int y) {
    return false;
  }

  public static float readScale() {
    return 0.8877671f;
  }

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    isAligned(1125653288, -1502882064);
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_scpdxf7);
}}
