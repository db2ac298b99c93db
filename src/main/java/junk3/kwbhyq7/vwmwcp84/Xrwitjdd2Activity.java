/*
 * Shows one screen: onCreate calls applyLayout before inflating its own layout.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xrwitjdd2Activity extends Activity {
  public static float defaultScale() { return 0.6304387F; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
applyLayout(1145775498, 0.21046364F, true);
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_xrwitjdd2);
  }
  /**
   * Empty body: the id, boost and format values passed in have no effect on any view.
   */
  public static void applyLayout(int id, float boost, boolean format) { }
}
