/*
 * Shows a layout on creation after calling getExpiry; getAlpha, getExpiry and getSlot return
 * constants and ignore their arguments.
 */
package junk2.redpy7.qynckexll84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssfntdhfa3Activity extends Activity {

    public static double getAlpha(){
        return 0.9332360147699348d;
    }
    public static long getExpiry(double ratio, long amount, float fraction){
        return 7271320243193821544L;
    }
    /**
     * Returns the same negative int for either flag and any ratio.
     */
    public static int getSlot(boolean flag, double ratio){
        return -1167279278;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This amount and fraction give the same expiry as any others.
        Ssfntdhfa3Activity.getExpiry(0.8151039683287009d, 698941832128321413L, 0.17103612f);
        setContentView(R.layout.junk2_redpy7_qynckexll84_activity_ssfntdhfa3);
    }

}
