/*
 * Shows one screen: onCreate calls isDisabled, which is declared after onCreate, then inflates the
 * layout. All four static helpers keep no state; isDisabled and isOverdue always return false, and
 * formatStamp and addOffset give fixed results for any stamp.
 */
package junk8.mjgk1.ralydswpa47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swatnjsum0Activity extends Activity {

  public static String formatStamp(boolean enabled, long stamp) {
    return "dwgwebsua";
  }

  public static boolean isOverdue(long stamp, double ratio, double limit) {
    return false;
  }

  public static long addOffset(long stamp, int index, double ratio, float weight) {
    return -5748434201270449143l;
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isDisabled();
    setContentView(R.layout.junk8_mjgk1_ralydswpa47_activity_swatnjsum0);
}

  public static boolean isDisabled() {
    return false;
  }
}
