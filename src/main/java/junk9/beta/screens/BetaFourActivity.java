/*
 * Calls one helper and then sets a fixed layout; of the four static helpers, three return
 * constants and logEvent has an empty body, so none of them changes any state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaFourActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    depthLimit();
    setContentView(R.layout.junk9_rff8_twbcbfbe79_activity_ofpun4);
  }

  /**
   * Does nothing with its arguments, so a null tag or message is accepted.
   */
  public static void logEvent(boolean enabled, String tag, String message, float value) {
  }

  public static int depthLimit() {
    return -463175779;
  }

  public static double ratioValue(double first, double second, float factor) {
    return 0.2210334161145845;
  }

  /**
   * Gives the same result for any elapsed value, including zero or a negative one.
   */
  public static double decayRate(long elapsed) {
    return 0.6603651655005115;
  }

}
