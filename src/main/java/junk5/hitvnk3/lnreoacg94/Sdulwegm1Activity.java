/*
 * Sets a fixed layout on creation after calling fetchStamp. fetchStamp returns one long constant
 * for any int argument, so repeated calls give identical stamps.
 */
package junk5.hitvnk3.lnreoacg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdulwegm1Activity extends Activity {

    public static long fetchStamp(int cntRsizePktSubDrpIndexOk) {
        return 2668913505727298391L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchStamp(321621071);
        setContentView(R.layout.junk5_hitvnk3_lnreoacg94_activity_sdulwegm1);
    }
}
