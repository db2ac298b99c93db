/*
 * Displays one layout: onCreate first calls readRatio, which returns a fixed float, and drops that
 * value before inflating the view.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvxemskw4Activity extends Activity {

    public static float readRatio () {return 0.92415935f;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Mvxemskw4Activity.readRatio ();
        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_mvxemskw4);
    }
}
