/*
 * Shows one screen: onCreate runs the base setup, calls resolveSlot with literals, then loads its
 * layout.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Croskdxc2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveSlot(369714697, "tcpehomkb");
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_croskdxc2);
  }

  
  /**
   * Returns one fixed int, so neither hexCode nor label affects the result.
   */
  public static int resolveSlot(int hexCode, String label) {
    return 1237598318;
  }
}
