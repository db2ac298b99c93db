/*
 * Creates the screen by running a pure numeric helper and then setting a fixed layout; nothing is
 * stored between calls.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaFourActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    scaleRatio(0.2057624334736582, 0.6622627522054415, 0.22555F, 1866587306);
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_atxjoqknu4);
  }

  /**
   * All four arguments are ignored, so scaleRatio(0.5, 2.0, 1F, 3) returns the same double as the
   * call in onCreate.
   */
  public static double scaleRatio(double base, double scale, float factor, int count) {
    return 0.1768973294288333;
  }

}
