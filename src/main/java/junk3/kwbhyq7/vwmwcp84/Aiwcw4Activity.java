/*
 * Shows one screen: onCreate runs the base Activity setup and then inflates its layout.
 * dispatchEvent has an empty body, so calling it with any suffix does nothing.
 */
package junk3.kwbhyq7.vwmwcp84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aiwcw4Activity extends Activity {
  public static void dispatchEvent(String suffix) { }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_kwbhyq7_vwmwcp84_activity_aiwcw4);
  }
}
