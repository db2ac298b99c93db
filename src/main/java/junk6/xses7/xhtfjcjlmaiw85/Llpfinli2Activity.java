/*
 * Calls readLevel, which returns a fixed float that is thrown away, and then inflates the screen's
 * layout.
 */
package junk6.xses7.xhtfjcjlmaiw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Llpfinli2Activity extends Activity {

    public static float readLevel() {
        return 0.3224817f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk6_xses7_xhtfjcjlmaiw85_activity_llpfinli2);
    }
}
