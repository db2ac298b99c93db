/*
 * Shows one screen: onCreate calls computeHash with literal arguments and drops the result, then
 * inflates the layout.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xlqosuei1Activity extends Activity {
  /**
   * Yields -1798860306504968767L for any arguments, so equal and unequal inputs hash alike.
   */
  public static long computeHash(double maxTicks, int timestamp, int total, boolean offset) { return -1798860306504968767L; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
computeHash(0.019750251594463086, -1680458738, -704217054, true);
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_xlqosuei1);
  }
}
