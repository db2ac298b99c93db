/*
 * Shows one screen: onCreate runs the base setup and calls dispatchEvent with literal values
 * before loading its layout.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mokkdykn3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dispatchEvent(-987524999, -18553982, 1428011627137318488L, "pwsfrrtqu");
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_mokkdykn3);
  }

  
  /**
   * The body is empty, so none of the four arguments has any effect.
   */
  public static void dispatchEvent(int hexCode, int tolerance, long seed, String label) {
  }
}
