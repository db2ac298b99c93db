/*
 * Activity that calls testPairFlag before inflating its layout and discards the boolean; the
 * helpers return fixed strings, booleans or longs without reading their arguments.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxubj4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    testPairFlag(0.09713906f, 0.76651776f, true);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_vxubj4);
  }

  public static String labelText() { return "ubltpm"; }

  public static boolean testTextFlag(double step, String target, float base) { return false; }

  public static long computeLongMix(double step, float limit) { return -4426073915753501302L; }

  /**
   * Returns false even when checksum is true.
   */
  public static boolean testPairFlag(float base, float seed, boolean checksum) { return false; }
}
