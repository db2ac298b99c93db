/*
 * Sets the layout first and then calls a helper that returns a constant, so the order has no
 * visible effect.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFourActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_ssnnf5_dmissewwu6_activity_mnkqjhvv2);
    phaseShift();
  }

  /**
   * Takes no input and returns the same double on each call.
   */
  public static double phaseShift() {
    return 0.7033027799869875;
  }

}
