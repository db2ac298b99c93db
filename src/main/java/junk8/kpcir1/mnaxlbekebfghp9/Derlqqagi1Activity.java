/*
 * Displays one screen by inflating its layout in onCreate; both static helpers keep no state and
 * ignore their arguments.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Derlqqagi1Activity extends Activity {

  public static void applyFlags(boolean enabled, float ratio, int code) {
  }

  public static double scaleFactor(float value) {
    return 0.6743744111714136;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android throws SuperNotCalledException if this superclass call is skipped.
    super.onCreate(savedInstanceState);
    applyFlags(false, 0.031738997f, -80634811);
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_derlqqagi1);
  }
}
