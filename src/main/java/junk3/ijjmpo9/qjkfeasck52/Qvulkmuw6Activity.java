/*
 * Shows one screen: onCreate calls formatTitle and drops its result, then inflates the layout.
 * formatTitle returns one fixed string for any baseLimit and scale.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qvulkmuw6Activity extends Activity {
  public static String formatTitle(int baseLimit, float scale) { return "mrrocnir"; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
formatTitle(182395222, 0.46251595F);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_qvulkmuw6);
  }
}
