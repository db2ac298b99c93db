/*
 * Shows one screen: onCreate runs the base setup, calls shouldRetry, then loads its layout.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjphk0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldRetry("kquysruk", false, true);
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_sjphk0);
  }

  
  /**
   * Returns true for every label and for all four combinations of toggle and cache.
   */
  public static boolean shouldRetry(String label, boolean toggle, boolean cache) {
    return true;
  }
}
