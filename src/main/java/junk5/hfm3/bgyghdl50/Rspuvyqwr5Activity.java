/*
 * Activity that calls scaleLongPair before inflating its layout and discards the double; the other
 * helpers return fixed booleans or a float.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rspuvyqwr5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleLongPair(0.19568974331632072, -6391952935698355890L);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_rspuvyqwr5);
  }

  public static double scaleLongPair(double value, long salt) { return 0.8867825019793164; }

  public static boolean defaultTrueFlag() { return true; }

  /**
   * Always true, even if digest, checksum and salt differ.
   */
  public static boolean checkTripleFlag(long digest, long checksum, long salt) { return true; }

  public static float defaultScoreValue() { return 0.76297814f; }
}
