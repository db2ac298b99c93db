/*
 * Shows one screen: onCreate calls parseRatio with two literal strings and drops its result, then
 * inflates the layout.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ysqygj0Activity extends Activity {
  /**
   * Returns one fixed string for any radius and enabled flag.
   */
  public static String describeStatus(double radius, boolean enabled) { return "stenkdltah"; }
  public static String buildCaption(int errorWeight, float acc) { return "eowakcsotl"; }
  public static double estimateCost(float level, long time, long limit) { return 0.6234527204437849; }
  public static long measureDelay(float minDelta, double second, float stepFactor, double minTotal) { return -2511699198186986730L; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
// parseRatio does not read its text arguments; it returns 0.21397865F, so no parse failure can
// arise here.
parseRatio("vmblcowvup", "uxo");
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_ysqygj0);
  }
  public static float parseRatio(String weightText, String activeRate) { return 0.21397865F; }
}
