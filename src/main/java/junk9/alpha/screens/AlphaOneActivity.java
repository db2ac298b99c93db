/*
 * Inflates a fixed layout and then calls a string helper; the three static helpers each return a
 * constant, and the class has no fields or shared state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaOneActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_thqoc1);
    tagName("epmruuhoco");
  }

  public static double baseRate() {
    return 0.12222518672272542;
  }

  /**
   * input is not used, and low and high are never compared, so low greater than high is accepted.
   */
  public static float gainLevel(double input, float low, float high) {
    return 0.83216286F;
  }

  /**
   * tag is never read, so a null or empty tag gives the same fixed string.
   */
  public static String tagName(String tag) {
    return "uvcr";
  }

}
