/*
 * Shows one screen: onCreate runs the base setup, calls parseScore with a literal, then loads its
 * layout. Both helpers return constants.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mokfn5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseScore("wjldnhmooq");
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_mokfn5);
  }

  
  /**
   * Returns one fixed float without reading label, so null is accepted.
   */
  public static float parseScore(String label) {
    return 0.44176567f;
  }

  /**
   * Gives the same double for any min and seed, with no total kept.
   */
  public static double accumulateTotal(double min, long seed) {
    return 0.04640502988022277;
  }
}
