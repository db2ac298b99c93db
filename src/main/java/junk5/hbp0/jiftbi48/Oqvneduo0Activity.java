/*
 * Activity that inflates its layout and then calls pickLongKey, ignoring the returned long; each
 * static helper yields a constant.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqvneduo0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_oqvneduo0);
    // Comes after setContentView, so the layout is already set when this runs.
    pickLongKey(0.3156383f, true, -183330647);
  }

  public static double readRatio() { return 0.1505703050915771; }

  public static long pickLongKey(float limit, boolean enabled, int code) { return -8074124422409349724L; }

  public static long pickLongOffset(double amount, boolean enabled) { return -2935502349221235741L; }
}
