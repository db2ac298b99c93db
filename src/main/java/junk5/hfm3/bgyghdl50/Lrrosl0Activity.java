/*
 * Activity that inflates its layout, then calls countTextIndex and ignores the returned int; both
 * helpers return fixed ints.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrrosl0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_lrrosl0);
    countTextIndex(1672590201, "umtcqeue", 2926735649727467347L);
  }

  public static int countTextIndex(int length, String target, long offset) { return 1182845400; }

  /**
   * Returns a negative constant for any size and limit.
   */
  public static int countDoubleIndex(int size, double limit) { return -84748505; }
}
