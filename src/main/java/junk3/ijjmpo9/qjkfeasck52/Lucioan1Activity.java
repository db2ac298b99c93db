/*
 * Shows one screen: onCreate calls measureScore before inflating the layout and drops its result;
 * logMessage has an empty body.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lucioan1Activity extends Activity {
  public static void logMessage(float size, String suffix) { }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
measureScore(true, "qgjqorlqu", false, false);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_lucioan1);
  }
  /**
   * Returns 0.29925487905944415 whatever flags and text it receives.
   */
  public static double measureScore(boolean description, String limit, boolean defaultCount, boolean maxOps) { return 0.29925487905944415; }
}
