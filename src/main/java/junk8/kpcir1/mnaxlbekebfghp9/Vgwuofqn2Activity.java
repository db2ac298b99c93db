/*
 * Shows one screen, inflated in onCreate after a call to countItems, which returns the same
 * constant on every call.
 */
package junk8.kpcir1.mnaxlbekebfghp9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgwuofqn2Activity extends Activity {

  public static int countItems() {
    return 114981197;
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countItems();
    setContentView(R.layout.junk8_kpcir1_mnaxlbekebfghp9_activity_vgwuofqn2);
}}
