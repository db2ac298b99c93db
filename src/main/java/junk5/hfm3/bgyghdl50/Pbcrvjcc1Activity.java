/*
 * Activity that sets its layout and then calls computeIndexLong, dropping the long; the two label
 * helpers return fixed strings.
 */
package junk5.hfm3.bgyghdl50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbcrvjcc1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_hfm3_bgyghdl50_activity_pbcrvjcc1);
    computeIndexLong(-730806469);
  }

  public static String labelFlagText(double offset, boolean enabled, float base) { return "wkirt"; }

  public static String labelPlainText() { return "jeecmcxdxt"; }

  /**
   * The graph argument has no effect on the result.
   */
  public static long computeIndexLong(int graph) { return -6051780734786604476L; }
}
