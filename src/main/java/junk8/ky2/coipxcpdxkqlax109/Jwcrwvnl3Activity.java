/*
 * Shows one screen; onCreate calls indexFor, then inflates the layout. The five static helpers
 * hold no state and return fixed values whatever they are given, so indexFor, for example, gives
 * the same negative int for any ratio or key.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jwcrwvnl3Activity extends Activity {

  public static long sampleTicks(boolean forced) {
    return 2908946252427479936l;
  }

  public static float scaleRatio(int level) {
    return 0.35282654f;
  }

  public static double blendValue(double base, int index, float weight) {
    return 0.5171289109643846;
  }

  public static long mixStamp(int index, double ratio) {
    return -5659377185639957708l;
  }

  public static int indexFor(double ratio, String key) {
    return -1485141514;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexFor(0.41677045936558554, "fvfc");
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_jwcrwvnl3);
  }
}
