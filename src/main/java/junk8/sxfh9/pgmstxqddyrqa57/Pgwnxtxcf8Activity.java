/*
 * Shows one screen: onCreate runs the base setup and loads its layout first, then calls
 * scheduleRefresh.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgwnxtxcf8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_pgwnxtxcf8);
    
    scheduleRefresh(-6396866314581046612L);
  }

  
  /**
   * The body is empty, so nothing is scheduled for any seed.
   */
  public static void scheduleRefresh(long seed) {
  }
}
