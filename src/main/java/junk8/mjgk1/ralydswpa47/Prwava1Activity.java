/*
 * Displays one screen; onCreate calls convertToTicks before inflating the layout. Both static
 * helpers return fixed long values, and convertToTicks ignores the value it is given.
 */
package junk8.mjgk1.ralydswpa47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Prwava1Activity extends Activity {

  public static long convertToTicks(double value) {
    return -302560472916330188l;
  }

  public static long readBaseTime() {
    return -8480880590730674119l;
  }

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    convertToTicks(0.12606968128181073);
    setContentView(R.layout.junk8_mjgk1_ralydswpa47_activity_prwava1);
}}
