/*
 * Displays one screen: onCreate inflates the layout, then calls checkReady, which returns true
 * even when passed false, as here.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgwgcn4Activity extends Activity {

  public static String getHeading() {
    return "domwu";
  }

  public static boolean checkReady(boolean ready) {
    return true;
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_lgwgcn4);
    checkReady(false);
}}
