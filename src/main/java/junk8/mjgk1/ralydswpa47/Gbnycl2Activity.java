/*
 * Displays one screen; onCreate calls computeCount, then inflates the layout. The three static
 * helpers are stateless and ignore their parameters: computeCount and deriveStamp return fixed
 * numbers, and isAccepted is true for every input.
 */
package junk8.mjgk1.ralydswpa47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbnycl2Activity extends Activity {

  public static int computeCount(boolean enabled, double ratio) {
    return -605553920;
  }

  public static long deriveStamp(float start, String key, float weight, float end) {
    return -1968935589779577261l;
  }

  public static boolean isAccepted(boolean enabled, int code) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCount(true, 0.9609247285423645);
    setContentView(R.layout.junk8_mjgk1_ralydswpa47_activity_gbnycl2);
  }
}
