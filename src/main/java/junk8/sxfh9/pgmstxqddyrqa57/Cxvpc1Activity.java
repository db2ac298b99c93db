/*
 * Shows one screen: onCreate runs the base setup, calls toggleMode, then loads its layout.
 */
package junk8.sxfh9.pgmstxqddyrqa57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxvpc1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toggleMode(true);
    setContentView(R.layout.junk8_sxfh9_pgmstxqddyrqa57_activity_cxvpc1);
  }

  
  /**
   * Returns the same negative int whether value is true or false.
   */
  public static int toggleMode(boolean value) {
    return -1009626231;
  }
}
