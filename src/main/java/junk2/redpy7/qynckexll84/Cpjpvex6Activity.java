/*
 * Shows a layout on creation after calling getNote; getMillis, getLevel and getNote each return a
 * constant whatever they are passed.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cpjpvex6Activity extends Activity {

    public static long getMillis(double ratio){
        return 1933345760984248700L;
    }
    public static int getLevel(double ratio){
        return -700436191;
    }
    public static String getNote(boolean flag){
        return "poiovyc";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the same string for true as for false.
        Cpjpvex6Activity.getNote(true);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_cpjpvex6);
    }

}
