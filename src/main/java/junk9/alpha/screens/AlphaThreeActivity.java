/*
 * Sets its layout first and then calls a helper; the four static helpers return fixed values and
 * share no state, so the screen depends only on the layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaThreeActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_gnabyrn3);
    offsetBase();
  }

  public static int offsetBase() {
    return -1737606275;
  }

  /**
   * Always true, whatever flags, mode or the two booleans hold.
   */
  public static boolean isEnabled(int flags, boolean primary, boolean secondary, int mode) {
    return true;
  }

  public static long timeStamp(double seconds, float offset) {
    return 7024379480150130514L;
  }

  /**
   * key is never dereferenced, so a null key does not throw.
   */
  public static int codeFor(String key, int base) {
    return 1512228654;
  }

}
