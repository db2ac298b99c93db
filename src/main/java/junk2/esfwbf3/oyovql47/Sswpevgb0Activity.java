/*
 * Inflates one fixed layout on creation, then calls buildMessage, which returns a constant string
 * for any double.
 */
package junk2.esfwbf3.oyovql47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sswpevgb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setContentView(R.layout.junk2_esfwbf3_oyovql47_activity_sswpevgb0);
buildMessage(0.8310323149730369);}

    public static String buildMessage(double ignore){return "sckdkempy";}
}
