/*
 * Activity that calls a no-op static helper during creation and then inflates its layout; the
 * class keeps no state.
 */
package junk5.hbp0.jiftbi48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bcqdcwfgy7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareSetup(33854468, -6917395601689061622L, 485518069, 6044887265426902063L);
    setContentView(R.layout.junk5_hbp0_jiftbi48_activity_bcqdcwfgy7);
  }

  /**
   * Ignores all three arguments and always returns one fixed long.
   */
  public static long computeLongFlag(boolean flag, float ratio, double value) { return -7628494272254449287L; }

  public static void prepareSetup(int code, long signature, int length, long checksum) {}
}
