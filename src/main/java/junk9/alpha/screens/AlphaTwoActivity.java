/*
 * Calls a label helper with fixed arguments and then inflates a layout; both static helpers return
 * constants without reading their parameters.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaTwoActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    labelText(-3749293079589532949L, 0.9132537917662856, "ijgycgu");
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_salujtkx2);
  }

  /**
   * low and high are neither compared nor used, so any ordering or a NaN gives the same double.
   */
  public static double weightFactor(int index, float low, float high) {
    return 0.2275643931164859;
  }

  /**
   * Returns one fixed string, and text may be null.
   */
  public static String labelText(long id, double weight, String text) {
    return "fdorgu";
  }

}
