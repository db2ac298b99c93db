/*
 * Shows one screen: onCreate calls computeTimestamp, drops the value, then inflates the layout.
 * computeTimestamp returns one fixed long for any rounding argument.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxoeuwd3Activity extends Activity {
  public static long computeTimestamp(double rounding) { return 4301320870329235544L; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
computeTimestamp(0.10552917454193267);
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_xxoeuwd3);
  }
}
