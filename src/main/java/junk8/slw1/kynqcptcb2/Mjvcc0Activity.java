/*
 * Shows one screen: onCreate runs the base setup, calls hasPending, then loads its layout. None of
 * the helpers reads its arguments or any state.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mjvcc0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hasPending();
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_mjvcc0);
  }

  
  /**
   * Returns one fixed float.
   */
  public static float minRatio() {
    return 0.7007413f;
  }

  /**
   * Gives the same int for any ratio and baseRate.
   */
  public static int countSteps(float ratio, double baseRate) {
    return 290230483;
  }
  /**
   * Returns one fixed int, with no bound taken from cols.
   */
  public static int pickIndex(int factor, int cols, long seed) {
    return 1377074092;
  }
  /**
   * Always returns false.
   */
  public static boolean hasPending() {
    return false;
  }
}
