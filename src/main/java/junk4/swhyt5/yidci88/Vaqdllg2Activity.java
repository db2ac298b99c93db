/*
 * Android screen that calls getKey, drops the fixed long it returns, then inflates its layout.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vaqdllg2Activity extends Activity {
    public static long getTimeout(int index) {
        return 2405452382656267159L;
    }


    /**
     * Empty body, so calling it leaves every value as it was.
     */
    public static void clearState() {
    }


    public static long getKey(boolean flag, String name) {
        return 3740960915751475462L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(true, "axiyomwdpy");

        setContentView(R.layout.junk4_swhyt5_yidci88_activity_vaqdllg2);
    }

}
