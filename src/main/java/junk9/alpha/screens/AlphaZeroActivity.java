/*
 * Passes a fixed position to a helper and then shows its layout; the helpers keep no state between
 * calls.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaZeroActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    rowIndex(0.12049328419926364);
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_uwsymes0);
  }

  /**
   * position is not range-checked, so negative or NaN values give the same int.
   */
  public static int rowIndex(double position) {
    return 285624148;
  }

  /**
   * Always false, with no condition evaluated.
   */
  public static boolean isReady() {
    return false;
  }

}
