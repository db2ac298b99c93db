/*
 * Activity that calls the empty applyFlagUpdate before inflating its layout; the two other helpers
 * return a fixed string and a fixed float.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkvdyrc6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFlagUpdate(true, true, 0.07798779f);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_vkvdyrc6);
  }

  public static void applyFlagUpdate(boolean flag, boolean checksum, float step) {}

  public static String labelFixedText() { return "lpairoijpl"; }

  /**
   * Ignores limit, base and length and returns one float.
   */
  public static float computeMixScore(double limit, double base, int length) { return 0.66759115f; }
}
