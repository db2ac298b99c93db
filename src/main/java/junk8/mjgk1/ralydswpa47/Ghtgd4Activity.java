/*
 * Shows one screen: onCreate inflates the layout, then calls buildToken. The five static helpers
 * keep no state and return constants regardless of their arguments, so checkWindow is false for
 * any stamp and limit, and buildToken gives the same long whatever stamp, flag, weight or key it
 * gets.
 */
package junk8.mjgk1.ralydswpa47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghtgd4Activity extends Activity {

  public static int pickIndex(float weight, long stamp, double ratio, String key) {
    return 1717388898;
  }

  public static long buildToken(long stamp, boolean enabled, float weight, String key) {
    return 4759697996696440751l;
  }

  public static boolean checkWindow(long stamp, boolean enabled, double ratio, long limit) {
    return false;
  }

  public static double averageLevel(float a, float b, float c, double ratio) {
    return 0.692731002147929;
  }

  public static long sumSamples(long stamp, double ratio) {
    return -7076432122069346104l;
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_mjgk1_ralydswpa47_activity_ghtgd4);
    buildToken(3746616060053814133l, false, 0.54308087f, "tokbut");
}}
