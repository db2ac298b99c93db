/*
 * Displays one screen: onCreate calls shouldRetry, which answers false for every attempt count,
 * flag, stamp and ratio, then inflates the layout.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uadtbn4Activity extends Activity {

  public static boolean shouldRetry(int attempt, boolean enabled, long stamp, double ratio) {
    return false;
  }

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    shouldRetry(2076989974, true, -4857942047131336801l, 0.7578280273644821);
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_uadtbn4);
}}
