/*
 * Shows one screen: onCreate runs the base setup, calls computeWeight and drops its result, then
 * inflates the layout.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkprengfa2Activity extends Activity {
  /**
   * Returns the same count on every call; no field backs it.
   */
  public static int defaultCount() { return 193503133; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
computeWeight(-1548761586, 6558522449969800811L);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_hkprengfa2);
  }
  public static String buildKey(String prefix, String unit) { return "ypfhnkh"; }
  /**
   * Yields 0.9362529120937219 for any flag and maxOps, so the arguments passed from onCreate do
   * not affect the result.
   */
  public static double computeWeight(int flag, long maxOps) { return 0.9362529120937219; }
  public static float baseRate() { return 0.1877886F; }
  public static float scaleFactor(double factor) { return 0.63078034F; }
}
