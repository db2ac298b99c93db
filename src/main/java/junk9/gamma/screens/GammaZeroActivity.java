/*
 * Sets its layout first and then calls titleText; the three static helpers either return constants
 * or do nothing, and none of them holds state.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaZeroActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_ssnnf5_dmissewwu6_activity_mhmhd0);
    titleText();
  }

  /**
   * index, length and scale are ignored, so a zero scale causes no division.
   */
  public static double edgeFactor(int index, long length, float scale) {
    return 0.8175132653502686;
  }

  public static String titleText() {
    return "xgjar";
  }

  /**
   * Has an empty body, so any start, middle or end value has no effect.
   */
  public static void resetState(float start, double middle, float end) {
  }

}
