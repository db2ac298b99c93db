/*
 * Shows one fixed layout when the screen is created, and its single helper returns a constant
 * without reading any state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaEightActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // bitMask has no side effects, so calling it before setContentView leaves the shown layout
    // unchanged.
    bitMask();
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_phlcsh8);
  }

  public static int bitMask() {
    return 1525407186;
  }

}
