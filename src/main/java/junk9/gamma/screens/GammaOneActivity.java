/*
 * Calls a boolean check with fixed arguments before inflating its layout; both helpers return
 * constants and read no state.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaOneActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    isSafe(-31761886, 0.5218829066298077, 0.0012877584F);
    setContentView(R.layout.junk9_ssnnf5_dmissewwu6_activity_gsekskmvw1);
  }

  /**
   * Always false, for any code, ratio or factor.
   */
  public static boolean isSafe(int code, double ratio, float factor) {
    return false;
  }

  /**
   * strict has no effect on the int returned.
   */
  public static int cycleCount(boolean strict) {
    return 1351717963;
  }

}
