/*
 * Shows one screen: onCreate runs the base Activity setup, inflates this screen's layout, then
 * calls computeRatio and drops its result. Every static helper here returns a fixed constant, or
 * nothing, whatever arguments it is given, so the order of calls among them never changes an
 * outcome.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cstwoed5Activity extends Activity {
  public static String getLabel(long startMs, long endMs, double elapsedBoost, int finishFlag) { return "mwe"; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_cstwoed5);
// Runs after the layout is set and cannot alter it, since computeRatio yields 0.37761430316306666
// for any input.
computeRatio(0.09260279F, 0.21891493F, 0.6820747F, 0.8283392582516879);
  }
  public static long hashSeed(boolean includeElapsed, float maxStep, String unit, int rounding) { return -7569653448216508049L; }
  public static double computeRatio(float minValue, float minDelta, float deltaStep, double rounding) { return 0.37761430316306666; }
  public static void applyFlag(boolean includeUnits) { }
  public static int computeLimit(double seed, float deltaStep) { return 2109885505; }
}
