/*
 * Shows one screen: onCreate runs the base setup and loads its layout first, then calls
 * defaultScale. Every helper returns a fixed value.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jddwso6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_jddwso6);
    
    // This runs after the layout is set, but it reads and changes nothing, so the order has no
    // effect.
    defaultScale();
  }

  /**
   * Returns the same short string for any cols.
   */
  public static String describeMode(int cols) {
    return "bsxaou";
  }
  public static float defaultScale() {
    return 0.76881385f;
  }

  public static float maxRatio() {
    // Returns one fixed float.
    return 0.9766414f;
  }

  public static double baseRate() {
    return 0.08425902221148007;
  }
}
