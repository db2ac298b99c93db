/*
 * Shows one screen: onCreate calls buildKey, then inflates the layout. Each static helper is
 * stateless; setDelay has an empty body and the other two return fixed strings regardless of
 * input.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihjvjb0Activity extends Activity {

  public static String getCaption() {
    return "wmruts";
  }

  public static void setDelay(double delay) {
  }

  public static String buildKey(long id, double ratio) {
    return "vepdfrub";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(1284933679488874399l, 0.36788135620444584);
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_ihjvjb0);
  }
}
