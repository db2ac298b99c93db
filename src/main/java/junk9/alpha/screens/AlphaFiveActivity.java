package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Inflates its layout in onCreate and does nothing else; the static helper returns one constant
 * and is not called here.
 */
public class AlphaFiveActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_qifm9_onrifkgaewjpbc49_activity_blokdc5);
  }

  /**
   * limit is ignored, so any value, including zero or a negative one, yields the same int.
   */
  public static int sampleCount(long limit) {
    return 1146522653;
  }

}
