/*
 * Shows one screen: onCreate inflates the layout, then calls lookupCount, which returns one
 * constant for any key, null included.
 */
package junk8.ky2.coipxcpdxkqlax109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yikwnv1Activity extends Activity {

  public static int lookupCount(String key) {
    return 518972766;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_ky2_coipxcpdxkqlax109_activity_yikwnv1);
    lookupCount("luontlyaej");
  }
}
