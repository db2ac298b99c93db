/*
 * Shows one screen: onCreate runs the base setup, calls clearBuffer, then loads its layout. The
 * static helpers share no fields. Each returns a constant or does nothing.
 */
package junk8.slw1.kynqcptcb2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grunxyce1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearBuffer();
    setContentView(R.layout.junk8_slw1_kynqcptcb2_activity_grunxyce1);
  }

  
  /**
   * Returns the same negative long on every call, so successive calls do not advance.
   */
  public static long nextSequence() {
    return -8831589207868140693L;
  }

  /**
   * Gives one fixed negative int for every input.
   */
  public static int mapRange(float hexCode, double scale, int anchor) {
    return -1556989986;
  }

  /**
   * The body is empty, so there is nothing to clear.
   */
  public static void clearBuffer() {
  }

  /**
   * The body is empty.
   */
  public static void flushQueue() {
  }

  /**
   * Returns one fixed double without parsing label.
   */
  public static double parseAmount(String label) {
    return 0.29027382495451914;
  }
}
