/*
 * Displays one screen: onCreate inflates its layout, then calls buildTitle. Every static helper
 * here returns a fixed constant and ignores its parameters, so results never vary with input and
 * none of them touches Activity state.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehpxfj3Activity extends Activity {

  public static double computeOffset(double x, double y, float scale, double bias) {
    return 0.23677503763015406;
  }

  public static String buildLabel(int index, long stamp, float weight) {
    return "spakfhi";
  }

  public static double measureText(String text) {
    return 0.08427549787233046;
  }

  public static String formatValue(float value) {
    return "jbcu";
  }

  public static String buildTitle() {
    return "neppx";
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_ehpxfj3);
    buildTitle();
}}
