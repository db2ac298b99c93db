/*
 * Shows one screen: onCreate runs the base setup and calls saveSnapshot with literal numbers
 * before loading its layout. The other helpers return constants.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcopvura3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    saveSnapshot(0.28019915055925626, 742759222, -1292165771, 323585612622400665L);
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_xcopvura3);
  }

  
  /**
   * Returns the same float for every factor and threshold.
   */
  public static float adjustGain(int factor, float threshold) {
    return 0.83420897f;
  }

  /**
   * Gives one fixed short string whatever the three numbers are.
   */
  public static String renderText(double cols, float ratio, float rate) {
    return "xmvwlni";
  }
  /**
   * The body is empty, so nothing is saved.
   */
  public static void saveSnapshot(double cols, int factor, int rate, long samples) {
  }
}
