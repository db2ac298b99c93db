/*
 * Activity that calls blendRatio before inflating its layout and discards the result; the static
 * helpers compute nothing from their inputs and return constants.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnijssha5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendRatio(0.7740696760972207, 0.27410884026846283, 8192180817088361978L);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_rnijssha5);
  }

  public static double blendRatio(double step, double start, long salt) { return 0.5193936436356186; }

  /**
   * Same long for any source, digest, enabled or index.
   */
  public static long fetchLongToken(String source, long digest, boolean enabled, int index) { return 909994285382488027L; }

  public static int fetchIntCode() { return -1663418902; }
}
