/*
 * Shows one layout after calling retryCount and dropping its result. The three static helpers
 * ignore any arguments, always return the same literal, and share no state.
 */
package junk1.qtehr6.laqumfgn70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owqvxx8Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  retryCount();

  setContentView(R.layout.junk1_qtehr6_laqumfgn70_activity_owqvxx8);
 }

 public static int retryCount () {


  int seed = -696349979;
  return seed;
 }

 public static long timestampFor (long seed) {

  long scale = 7828948049769882439L;
  return scale;
 }

 public static int sizeLimit () {


  int index = 953792829;
  return index;
 }
}
