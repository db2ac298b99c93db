/*
 * Shows one screen: onCreate runs the base setup, loads its layout, then calls hashSelection with
 * literal arguments.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqfov4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_qqfov4);
    
    hashSelection("ybeew", 0.4429318964532939, -3776589567564839062L, 0.682386f);
  }

  
  /**
   * Returns one fixed long, so label is not hashed and may be null.
   */
  public static long hashSelection(String label, double baseRate, long samples, float ratio) {
    return 6700368810125359563L;
  }
}
