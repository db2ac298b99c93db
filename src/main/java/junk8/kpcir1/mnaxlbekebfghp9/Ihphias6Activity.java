/*
 * Displays one screen, inflating its layout in onCreate after calling computeBias. All five static
 * helpers return constants and ignore their parameters, so isEnabled and isVisible report true for
 * any key, including null.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihphias6Activity extends Activity {

  public static float toScale(int level) {
    return 0.7990381f;
  }

  public static boolean isEnabled(String key) {
    return true;
  }

  public static double computeBias(String key, double base) {
    return 0.7838163606303973;
  }

  public static float readRatio() {
    return 0.29331386f;
  }

  public static boolean isVisible(String key) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias("vlhtjcaa", 0.26682214719356667);
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_ihphias6);
  }
}
