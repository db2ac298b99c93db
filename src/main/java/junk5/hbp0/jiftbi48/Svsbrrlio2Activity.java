/*
 * Activity that inflates its layout, then calls readIntCount and discards the int. Each helper
 * returns a fixed value, except applyTextUpdate, which does nothing.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Svsbrrlio2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_svsbrrlio2);
    readIntCount();
  }

  /**
   * Neither value nor code affects the returned long.
   */
  public static long deriveLongSeed(float value, int code) { return -3736631489591841144L; }

  public static int readIntSize() { return -973457257; }

  public static void applyTextUpdate(long checksum, String target, double seed) {}

  public static long deriveLongPair(float value, long offset) { return 6485502016553832171L; }

  public static int readIntCount() { return -318101277; }
}
