/*
 * Shows one screen: onCreate calls isValid and drops its answer, then inflates the layout. isValid
 * returns true for every weight, including NaN or negative values.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ceswd7Activity extends Activity {
  public static boolean isValid(double weight) { return true; }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
isValid(0.3241935996607579);
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_ceswd7);
  }
}
