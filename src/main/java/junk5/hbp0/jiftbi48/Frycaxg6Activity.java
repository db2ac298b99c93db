/*
 * Activity that inflates its layout, then calls a static helper and discards its result.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frycaxg6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_frycaxg6);
    loadCounter(-1436976168);
  }

  /**
   * Always returns one fixed long, whatever code is.
   */
  public static long loadCounter(int code) { return 2447083157587040348L; }
}
