/*
 * Evaluates a threshold helper and then shows a fixed layout; the helper keeps no state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaTwoActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    thresholdOf("gspfsc", true);
    setContentView(R.layout.junk9_rff8_twbcbfbe79_activity_ytitn2);
  }

  /**
   * Neither strict nor name changes the result, and a null name does not throw.
   */
  public static float thresholdOf(String name, boolean strict) {
    return 0.8252404F;
  }

}
