/*
 * Activity that calls countPairHits with fixed arguments before setting its layout and ignores the
 * int it returns. The other helpers likewise return constant strings or floats.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iclolcbw8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countPairHits(6209060772725582632L, -119208907231584887L, 0.5357598848170073);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_iclolcbw8);
  }

  public static int countPairHits(long signature, long salt, double offset) { return 1768491441; }

  public static String labelMixText(double amount, long signature) { return "stiofu"; }

  public static String labelDoubleText(double base) { return "tudaa"; }

  /**
   * Gives the same float for any kind and for both flags.
   */
  public static float scoreFlagPair(int kind, boolean checksum, boolean enabled) { return 0.7259909f; }

  public static float scoreLongValue(long salt) { return 0.32230204f; }
}
