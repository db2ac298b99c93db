/*
 * Runs a label helper and then sets a fixed layout; the helper reads nothing and keeps no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaSevenActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    hashLabel("xokmarnty");
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_eiprq7);
  }

  /**
   * The result is not derived from label, so a null label returns the same long without throwing.
   */
  public static long hashLabel(String label) {
    return -8143746315020720685L;
  }

}
