/*
 * Shows one screen: onCreate runs the base setup, loads its layout, then calls onThrottle.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tnjhoc7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_tnjhoc7);
    
    // Runs after the layout is set, but has no effect.
    onThrottle(0.6688244f, false);
  }

  
  /**
   * The body is empty, so neither tolerance nor verbose changes anything.
   */
  public static void onThrottle(float tolerance, boolean verbose) {
  }
  /**
   * Always returns true.
   */
  public static boolean isActive() {
    return true;
  }
}
