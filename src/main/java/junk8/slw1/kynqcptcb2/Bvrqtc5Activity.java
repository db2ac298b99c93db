/*
 * Shows one screen: onCreate runs the base setup, calls readOffset, then loads its layout.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvrqtc5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readOffset();
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_bvrqtc5);
  }

  
  /**
   * Returns the same small float on every call.
   */
  public static float readOffset() {
    return 0.034030914f;
  }
}
