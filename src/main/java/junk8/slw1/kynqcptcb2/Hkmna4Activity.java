/*
 * Shows one screen: onCreate runs the base setup and calls averageWeight before loading its
 * layout. Both helpers return constants.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkmna4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    averageWeight(0.9600859208821415, true, 0.04315133674679783);
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_hkmna4);
  }

  
  /**
   * Returns the same float for any baseRate, toggle and threshold.
   */
  public static float averageWeight(double baseRate, boolean toggle, double threshold) {
    return 0.32801157f;
  }

  /**
   * Returns false for every threshold.
   */
  public static boolean isInRange(double threshold) {
    return false;
  }
}
