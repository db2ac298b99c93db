/*
 * Inflates a fixed layout on creation; its one static helper returns a constant and is not called.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaOneActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_rff8_twbcbfbe79_activity_fgdgh1);
  }

  /**
   * Takes no input and returns the same negative int on every call.
   */
  public static int slotCount() {
    return -272911800;
  }

}
