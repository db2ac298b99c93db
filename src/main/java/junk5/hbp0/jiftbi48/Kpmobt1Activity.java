/*
 * Activity that, before setting its layout, calls a static helper that returns a constant and
 * drops that result.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpmobt1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTimeValue(1670959620, -470667120566687360L, 0.6374473160734854);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_kpmobt1);
  }

  /**
   * Returns true for every pair of arguments.
   */
  public static boolean isEnabledFlag(boolean checksum, int version) { return true; }

  /**
   * Offset, limit and base have no effect on the returned long.
   */
  public static long computeTimeValue(int offset, long limit, double base) { return 3296439920959542448L; }
}
