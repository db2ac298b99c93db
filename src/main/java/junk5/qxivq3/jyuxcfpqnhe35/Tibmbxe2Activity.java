/*
 * Shows one layout on creation after calling getStatus. getDelta, getSpeed and getStatus return
 * fixed values, so the isMobile flag, the time and the validity arguments never change what comes
 * back.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tibmbxe2Activity extends Activity {
    public static double getDelta(long time, boolean isValid, boolean action) {
        return 0.08413978646058007;
    }

    public static float getSpeed() {
        return 0.1359238F;
    }

    public static String getStatus(boolean isMobile) {
        return "seqgisjrdm";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus(false);
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_tibmbxe2);
    }
}
