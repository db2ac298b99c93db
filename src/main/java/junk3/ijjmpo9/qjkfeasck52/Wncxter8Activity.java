/*
 * Shows one screen: onCreate calls isAvailable, drops its answer, then inflates the layout.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wncxter8Activity extends Activity {
  public static long computeDuration(boolean lowFlag, int count) { return 2320757013973724603L; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
isAvailable();
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_wncxter8);
  }
  /**
   * Answers true on every call, so no caller can observe an unavailable case.
   */
  public static boolean isAvailable() { return true; }
  public static void notifyChange(int value, String name) { }
}
