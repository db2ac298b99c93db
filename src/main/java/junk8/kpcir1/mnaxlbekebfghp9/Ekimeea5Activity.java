/*
 * Shows one screen whose layout is inflated in onCreate after a call to resolveWeight. The static
 * helpers keep no state: setOpacity does nothing, and the others return constants whatever their
 * arguments.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ekimeea5Activity extends Activity {

  public static void setOpacity(float opacity) {
  }

  public static double computeRate(double x, double y, long stamp, String label) {
    return 0.8232708268591364;
  }

  public static double readLevel() {
    return 0.34950618355296215;
  }

  public static float resolveWeight(String key, boolean enabled) {
    return 0.02894485f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveWeight("sclq", false);
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_ekimeea5);
  }
}
