/*
 * Shows a fixed layout on creation without calling its helper.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygvfc3Activity extends Activity {

    /**
     * Reads none of its four arguments, so a null key or separator still produces the same int.
     */
    public static int hashKey(int base, String key, String separator, long offset) {
        return 1319138899;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_ygvfc3);
    }
}
