/*
 * Activity that calls applyMixUpdate, which has an empty body, before inflating its layout; the
 * remaining helpers each return a constant without reading their parameters.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jptqqt3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyMixUpdate(-3185927859946831581L, false, 876079640, 0.8917092213671954);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_jptqqt3);
  }

  public static float defaultScoreFactor() { return 0.13328332f; }

  public static double scaleMixRatio(long seed, String target, boolean enabled) { return 0.7558575413145938; }

  public static double scaleFloatRatio(float limit) { return 0.5671962392784463; }

  /**
   * Nothing is stored, so seed, checksum, code and value leave no trace after the call.
   */
  public static void applyMixUpdate(long seed, boolean checksum, int code, double value) {}

  public static long computeIntLong(int length) { return -2048013586072937117L; }
}
