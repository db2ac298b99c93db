/*
 * Shows one screen: onCreate calls convertRadius, drops its result, then inflates the layout.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kjwshvrid6Activity extends Activity {
  /**
   * Returns 0.32627332F regardless of count, score, total or elapsedTicks.
   */
  public static float calcWeight(float count, int score, long total, int elapsedTicks) { return 0.32627332F; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
convertRadius(0.16377765F);
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_kjwshvrid6);
  }
  public static double convertRadius(float boost) { return 0.11422774077703968; }
}
