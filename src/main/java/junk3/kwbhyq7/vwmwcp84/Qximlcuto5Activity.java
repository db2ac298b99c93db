/*
 * Shows one screen: onCreate calls getMaxRetries before inflating its layout and drops the count.
 * Every helper returns a fixed literal or does nothing.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qximlcuto5Activity extends Activity {
  public static void resetState() { }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
// The retry count is fetched but no retry loop consumes it.
getMaxRetries();
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_qximlcuto5);
  }
  /**
   * Returns the same negative value whether format is true or false.
   */
  public static long readCounter(boolean format) { return -644277369471382605L; }
  public static long generateSeed(float dayThreshold, String suffix, int offset, double duration) { return 8144322077968738189L; }
  public static String normalizeName(String key) { return "uohruq"; }
  public static int getMaxRetries() { return 423466667; }
}
