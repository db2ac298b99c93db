/*
 * Shows one screen: onCreate calls resolveMode and drops the mode it returns, then inflates the
 * layout.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkhst4Activity extends Activity {
  public static long nextStamp(long minTime) { return 5772227100962061699L; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
resolveMode(false);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_rkhst4);
  }
  /**
   * Gives 2096086602 whether shuffle is true or false, so it never selects between modes.
   */
  public static int resolveMode(boolean shuffle) { return 2096086602; }
  public static void applyOffset(boolean delayFrame, float minMillis) { }
}
