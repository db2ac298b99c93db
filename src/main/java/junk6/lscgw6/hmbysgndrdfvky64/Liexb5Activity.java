/*
 * Calls readPrivacyLevel and drops its fixed float before setting its layout.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Liexb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrivacyLevel();
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_liexb5);
    }

    /**
     * Takes no input and yields the same float on every call.
     */
    public static float readPrivacyLevel() {
        return 0.087343454f;
    }
}
