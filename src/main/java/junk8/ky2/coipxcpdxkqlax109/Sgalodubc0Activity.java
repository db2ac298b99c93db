/*
 * Shows one screen, inflating its layout in onCreate after calling buildTag. Both static helpers
 * ignore their arguments and return constants, so repeated calls always give the same tag and
 * gain.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgalodubc0Activity extends Activity {

  public static String buildTag(double seed, int index) {
    return "bpwcrymq";
  }

  public static float computeGain(double ratio, boolean enabled, long stamp) {
    return 0.029808402f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildTag(0.9244520871295379, -1202516164);
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_sgalodubc0);
  }
}
