/*
 * Shows one screen; unlike some sibling screens, onCreate inflates the layout first and only then
 * calls computeDelay, whose result it drops.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qllhkyrdf3Activity extends Activity {
  public static float defaultAlpha() { return 0.16747773F; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_qllhkyrdf3);
computeDelay(true, 0.2838801627711294);
  }
  /**
   * Yields 830710883 for any firstWall and capacity, with no bounds check against a collection.
   */
  public static int pickIndex(boolean firstWall, double capacity) { return 830710883; }
  public static double computeDelay(boolean errorTarget, double targetSum) { return 0.949417374077142; }
  /**
   * Returns 0.10342431F whatever rate and capacity it is given.
   */
  public static float sampleLevel(long incomingRate, int capacity) { return 0.10342431F; }
}
