/*
 * Calls a scoring helper with fixed values and then inflates its layout, with no fields or shared
 * state.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaZeroActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    scoreOf("eciwn", -1492623741, "migom");
    setContentView(R.layout.junk9_rff8_twbcbfbe79_activity_xthbn0);
  }

  /**
   * base and both strings are ignored, so a null string or an extreme base cannot fail here.
   */
  public static double scoreOf(String name, int base, String label) {
    return 0.39219631846220926;
  }

}
