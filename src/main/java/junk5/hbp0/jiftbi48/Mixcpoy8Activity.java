/*
 * Activity whose creation calls one of four static text helpers before inflating the layout and
 * discards the returned value. Every helper returns a fixed value and reads none of its
 * parameters.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mixcpoy8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixTextValue(0.5135273475466913, "vxorh", 3192517657069211277L);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_mixcpoy8);
  }

  public static long hashTextValue(String key, double base, String label) { return 39399477038574085L; }

  public static long mixTextValue(double base, String key, long signature) { return 1902786291570391364L; }

  /**
   * Always false, even when flag or enabled is true.
   */
  public static boolean checkTextFlag(boolean flag, String key, boolean enabled, float value) { return false; }

  public static int countTextItems(String key, double base, double value) { return -1692132239; }
}
