/*
 * Shows one screen: onCreate inflates the layout, then calls nameFor. The static helpers hold no
 * state and ignore their inputs, so isAvailable is always true, isInRange is always false even
 * when low exceeds high, and nameFor returns one string for any index.
 */
package junk8.mjgk1.ralydswpa47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmpbimw5Activity extends Activity {

  public static boolean isAvailable() {
    return true;
  }

  public static int countMatches(float weight, String key) {
    return 1720560346;
  }

  public static boolean isInRange(long stamp, float low, float high) {
    return false;
  }

  public static double estimateCost(float weight, int index, long stamp, long limit) {
    return 0.6152154581919416;
  }

  public static String nameFor(int index) {
    return "pdgyldmst";
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_mjgk1_ralydswpa47_activity_qmpbimw5);
    nameFor(661234437);
}}
