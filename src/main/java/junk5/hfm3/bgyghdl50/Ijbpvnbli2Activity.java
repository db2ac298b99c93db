/*
 * Activity that calls scaleTextRatio with fixed arguments and discards the double, then inflates
 * its layout; every helper returns a constant no matter what it is passed.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijbpvnbli2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleTextRatio("spssexer", 8979244756076834029L, false, -328913394);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_ijbpvnbli2);
  }

  /**
   * Neither the target string nor enabled or version changes the result.
   */
  public static double scaleTextRatio(String target, long salt, boolean enabled, int version) { return 0.5396320987896986; }

  public static String labelDefaultText() { return "wceye"; }

  public static float scoreLongFactor(long offset) { return 0.7849653f; }

  public static float scoreMixFactor(float value, long offset, double seed) { return 0.31324655f; }

  public static String labelRatioText(double base) { return "iukc"; }
}
