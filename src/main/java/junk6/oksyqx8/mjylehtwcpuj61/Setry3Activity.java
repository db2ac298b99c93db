/*
 * Displays one layout: onCreate first calls fetchLabel, which returns the same three-letter
 * literal on each call, and ignores that string.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Setry3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Setry3Activity.fetchLabel ();

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_setry3);
    }

    public static String fetchLabel () {return "ynx";}
}
