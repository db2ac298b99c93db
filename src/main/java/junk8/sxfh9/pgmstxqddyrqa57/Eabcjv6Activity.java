/*
 * Shows one screen: onCreate runs the base setup, calls getRetryCount, then loads its layout. Each
 * helper ignores its inputs and either returns a constant or does nothing.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eabcjv6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRetryCount();
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_eabcjv6);
  }

  
  /**
   * The body is empty, so no metrics are sent.
   */
  public static void publishMetrics(double min, boolean value, double value2) {
  }
  /**
   * Returns one fixed float for any tolerance.
   */
  public static float normalizeValue(float tolerance) {
    return 0.99471253f;
  }

  /**
   * Gives the same double for every seed, value and tolerance.
   */
  public static double computeRate(long seed, double value, float tolerance) {
    return 0.39088490479292737;
  }

  /**
   * Returns a fixed negative int, so it is not a usable count.
   */
  public static int getRetryCount() {
    return -130545783;
  }
}
