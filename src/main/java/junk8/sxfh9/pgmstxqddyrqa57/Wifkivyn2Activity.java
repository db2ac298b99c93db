/*
 * Shows one screen: onCreate runs the base setup and calls applyFilter with literal values before
 * loading its layout. The other helpers either do nothing or return a constant.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wifkivyn2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFilter(true, -451968689, -110032326, true);
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_wifkivyn2);
  }

  
  /**
   * The body is empty, so no latency is tracked.
   */
  public static void trackLatency(int hexCode, double min, int anchor) {
  }
  /**
   * The body is empty, so nothing is filtered whatever the arguments are.
   */
  public static void applyFilter(boolean toggle, int hexCode, int factor, boolean cache) {
  }
  /**
   * Returns one fixed double for any tolerance, hexCode and label, null label included.
   */
  public static double measureDelay(float tolerance, int hexCode, String label) {
    return 0.6857397060710639;
  }

}
