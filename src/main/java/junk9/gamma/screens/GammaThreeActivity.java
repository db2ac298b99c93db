/*
 * Calls a constant-returning helper and then shows a fixed layout; nothing is kept between calls.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaThreeActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    peakLevel();
    setContentView(R.layout.junk9_ssnnf5_dmissewwu6_activity_upvpt3);
  }

  /**
   * Takes no input, and every call returns the same double.
   */
  public static double peakLevel() {
    return 0.8139085234158367;
  }

}
