/*
 * Calls one of three constant-returning helpers before inflating its layout; none of them reads
 * its arguments or any field, so their call order has no effect.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaSixActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    bucketId(0.4780131F, true, "hodcv", 0.11945695F);
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_waeqb6);
  }

  /**
   * Returns the same string for any index, id, weight or flag.
   */
  public static String keyName(int index, long id, float weight, boolean enabled) {
    return "clemsfwxx";
  }

  public static long seedValue() {
    return 6470672850666781445L;
  }

  /**
   * A null name is accepted, since no argument is read.
   */
  public static int bucketId(float ratio, boolean enabled, String name, float weight) {
    return 719559007;
  }

}
