/*
 * Calls gainOf with fixed arguments before setting the layout; two helpers return constants and
 * two have empty bodies, so no call leaves any state behind.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaThreeActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    gainOf(0.6423917008408945, 674282161, 4611862610202122199L);
    setContentView(R.layout.junk9_rff8_twbcbfbe79_activity_yuybv3);
  }

  /**
   * Has an empty body, so any tick or value, including a negative one, has no effect.
   */
  public static void recordTick(boolean active, long tick, double value) {
  }

  public static float sensitivity(String name, int level, double factor) {
    return 0.013123035F;
  }

  public static float gainOf(double input, int level, long seed) {
    return 0.96391535F;
  }

  /**
   * Any size, including zero or a negative one, is accepted and has no effect.
   */
  public static void flushBuffer(long size) {
  }

}
