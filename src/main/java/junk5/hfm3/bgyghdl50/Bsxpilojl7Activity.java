/*
 * Activity that calls checkMixFlag once during creation, before setting its layout, and ignores
 * the returned boolean. Each static helper returns a constant or does nothing, so no result
 * depends on its arguments.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsxpilojl7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkMixFlag(0.47066152f, 0.21176767774292904, 0.591509267112776, -2310860085100146312L);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_bsxpilojl7);
  }

  public static double scaleLongRatio(long signature, float limit) { return 0.23234088553092958; }

  public static float mixTextScore(String key, float base, String options) { return 0.37224317f; }

  public static int countTextHits(String key, long signature, float limit) { return 30300560; }

  /**
   * Empty body: none of the four arguments is stored or used.
   */
  public static void applyFloatUpdate(float value, float base, double amount, long salt) {}

  public static boolean checkMixFlag(float limit, double value, double base, long salt) { return false; }
}
