/*
 * Calls updateLevel, whose body is empty, and then sets a fixed layout; windowSize returns a
 * constant and applyDelta also does nothing, so no state is shared.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaFiveActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    updateLevel(0.10983880450741235);
    setContentView(R.layout.junk9_ssnnf5_dmissewwu6_activity_ogymlmm5);
  }

  public static long windowSize(boolean wide, long length) {
    return 1617386879016096086L;
  }

  /**
   * start is not compared with end, so a start after end is accepted.
   */
  public static void applyDelta(double delta, long start, int count, long end) {
  }

  public static void updateLevel(double level) {
  }

}
