/*
 * Activity that calls computeMixLong before inflating its layout and drops its result; both
 * helpers return constants regardless of input.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnqyth4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeMixLong(2232183964755265627L, -791328595, 2305593712839949108L, false);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_gnqyth4);
  }

  public static int countMixHits(long seed, double base, double limit, float value) { return 1169018664; }

  /**
   * Returns the same long whether enabled is true or false.
   */
  public static long computeMixLong(long digest, int size, long signature, boolean enabled) { return 507165874658085420L; }
}
