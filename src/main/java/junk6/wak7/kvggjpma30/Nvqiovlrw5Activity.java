/*
 * Shows an Android screen: onCreate calls isVisible, discards its constant true result, and then
 * inflates the layout. The other static helpers likewise return fixed values whatever they are
 * passed.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvqiovlrw5Activity extends Activity {

    public static int readCount(boolean flagB, String field) {
        return 1529739318;
    }

    public static boolean isEnabled(float elapsed, String amount) {
        return true;
    }

    public static boolean isVisible(boolean total) {
        return true;
    }

    public static long readTimestamp(float left) {
        return -3690541428508038015L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(false);
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_nvqiovlrw5);
    }
}
