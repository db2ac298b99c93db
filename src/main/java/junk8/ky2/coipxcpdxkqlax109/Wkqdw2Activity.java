/*
 * Shows one screen; onCreate calls pickWeight, then inflates the layout. Of the static helpers,
 * recordEvent and applyLayout have empty bodies, while measureSpan, pickWeight and selectCode
 * return constants regardless of input, so none of them keeps or changes state.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkqdw2Activity extends Activity {

  public static void recordEvent(String name, int code, long stamp, boolean enabled) {
  }

  public static double measureSpan(float start, double ratio, String key, float end) {
    return 0.5053168912710052;
  }

  public static void applyLayout(int index, long stamp, float weight, int code) {
  }

  public static float pickWeight(float weight, int index, String key) {
    return 0.7190804f;
  }

  public static int selectCode(boolean enabled) {
    return 909625505;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickWeight(0.51451474f, -370483148, "mhdugitux");
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_wkqdw2);
  }
}
