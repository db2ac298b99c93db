/*
 * Activity that calls a constant-returning helper before inflating its layout; no state is kept
 * between calls.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxium3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultRatio();
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_fxium3);
  }

  /**
   * Every argument is ignored, so the result never varies.
   */
  public static double scaleRatio(int seed, long digest, boolean checksum, float value) {
    return 0.9658222800904767;
  }

  public static double defaultRatio() { return 0.8031908126348709; }
}
