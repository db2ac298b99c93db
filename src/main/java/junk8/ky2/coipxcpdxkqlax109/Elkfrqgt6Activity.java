/*
 * Displays one screen: onCreate inflates the layout, then passes a message to logMessage, whose
 * body is empty, so nothing is recorded. The other static helpers return constants regardless of
 * input.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elkfrqgt6Activity extends Activity {

  public static int hashSeed(double seed) {
    return -1519223127;
  }

  public static void logMessage(String message) {
  }

  public static boolean isLocked() {
    return false;
  }

  public static float readOffset() {
    return 0.46898365f;
  }

  public static String describeState(boolean active) {
    return "gxtqrxgjx";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_elkfrqgt6);
    logMessage("wempoiyv");
  }
}
