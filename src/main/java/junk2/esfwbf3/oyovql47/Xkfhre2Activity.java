/*
 * Inflates one fixed layout on creation after calling validateInput. The static helpers keep no
 * state and either return true or do nothing.
 */
package junk2.esfwbf3.oyovql47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xkfhre2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.7677365f, "jjxh");setContentView(R.layout.junk2_esfwbf3_oyovql47_activity_xkfhre2);
    }

    public static void notifyUser(boolean ignore200, int ignore201){}
    public static boolean isAcceptable(float ignore){return true;}
    /**
     * Accepts any float and any string, including null.
     */
    public static boolean validateInput(float ignore, String ignore2){return true;}
}
