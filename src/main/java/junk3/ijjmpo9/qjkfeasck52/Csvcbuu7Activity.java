/*
 * Shows one screen whose onCreate calls isReady between the base setup and inflating the layout;
 * isReady returns false for every input, and onCreate does not read the value.
 */
package junk3.ijjmpo9.qjkfeasck52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csvcbuu7Activity extends Activity {
  public static boolean isReady(boolean reset, float thresholdMs) { return false; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
isReady(false, 0.9287151F);
    setContentView(R.layout.junk3_ijjmpo9_qjkfeasck52_activity_csvcbuu7);
  }
}
