/*
 * Shows one screen: onCreate passes four literal values to updateState, then inflates the layout.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjeqm0Activity extends Activity {
  public static double evaluateRank(String status, String title, double priority, boolean count) { return 0.989319380992496; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
// updateState has an empty body, so these arguments change no state and the order relative to
// setContentView does not matter.
updateState(4830151217895161774L, 0.7260013F, false, -5196669577130084431L);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_wjeqm0);
  }
  public static void updateState(long limit, float minTime, boolean title, long flag) { }
  /**
   * Returns 1601781518021261967L for any inputs; the value is not derived from highCount or
   * description.
   */
  public static long computeSpan(boolean v, float highCount, double description) { return 1601781518021261967L; }
  public static long adjustTicks(long maxMs) { return 1562945940697843497L; }
}
