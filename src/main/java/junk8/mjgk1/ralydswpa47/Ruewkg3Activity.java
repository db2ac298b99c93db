/*
 * Displays one screen; onCreate calls mapCode before inflating the layout. Each static helper
 * returns a constant regardless of input, so matchesPattern and isEnabledFlag are always false,
 * and lengthOf reports the same int for any text, including empty or null.
 */
package junk8.mjgk1.ralydswpa47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ruewkg3Activity extends Activity {

  public static boolean matchesPattern(String pattern, int index, long stamp, boolean enabled) {
    return false;
  }

  public static int lengthOf(String text) {
    return 559440552;
  }

  public static boolean isEnabledFlag(boolean enabled) {
    return false;
  }

  public static int mapCode(int index, long stamp, String key) {
    return -1375207634;
  }

  public static int defaultLimit() {
    return 385855145;
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mapCode(195962742, -3686492362239575352l, "thaaknuhp");
    setContentView(R.layout.junk8_mjgk1_ralydswpa47_activity_ruewkg3);
}}
