/*
 * Shows one layout screen; onCreate calls acceptStamp and discards its result before inflating the
 * layout. The static helpers share no state and ignore their arguments: acceptStamp always returns
 * true, isDone always false, and timeoutFor, gainFactor and durationOf each return one fixed
 * number.
 */
package junk1.sa2.ugyuopvna35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxosmen5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  acceptStamp(-3489922013377844705L);

  setContentView(R.layout.junk1_sa2_ugyuopvna35_activity_vxosmen5);
 }

 public static long timeoutFor (float input, boolean buffer, boolean flag) {

  long factor = -8369202986724936579L;
  return factor;
 }

 public static boolean acceptStamp (long id) {

  boolean flag = true;

  return flag;
 }

 public static float gainFactor (int threshold, long result, String label) {

  float gain = (float)0.06732631;
  return gain;
 }

 public static long durationOf (double limit) {

  long weight = 6229614008175911661L;
  return weight;
 }

 public static boolean isDone () {


  boolean tag = false;
  return tag;
 }
}
