/*
 * Displays one screen: onCreate calls describeMode, which returns the same string whether enabled
 * is true or false, then inflates the layout.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wrflaxvgb5Activity extends Activity {

  public static String describeMode(boolean enabled) {
    return "qyhumldh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeMode(false);
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_wrflaxvgb5);
  }
}
