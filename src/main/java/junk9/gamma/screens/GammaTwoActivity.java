/*
 * Calls mixWeight with fixed flags before setting the layout; all three static helpers return
 * constants and share no fields.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaTwoActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    mixWeight(false, 0.5587893004068853, false);
    setContentView(R.layout.junk9_ssnnf5_dmissewwu6_activity_dlgpbxasg4);
  }

  /**
   * Neither flag nor weight changes the result, so mixWeight(true, 1.0, true) equals the call in
   * onCreate.
   */
  public static double mixWeight(boolean first, double weight, boolean second) {
    return 0.6296093428375886;
  }

  public static float baseOffset() {
    return 0.3206995F;
  }

  /**
   * position is not bounded, so any float gives the same int.
   */
  public static int pivotIndex(float position) {
    return 459523626;
  }

}
