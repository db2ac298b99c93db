/*
 * Shows one screen; onCreate calls getSubtitle before inflating the layout. The three static
 * helpers keep no state, and each returns a fixed string or number.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjoaj7Activity extends Activity {

  public static String getSubtitle() {
    return "cjnkyhe";
  }

  public static String getFooter() {
    return "nnnafukh";
  }

  public static double readDelta() {
    return 0.22584372221505;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSubtitle();
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_pjoaj7);
  }
}
