/*
 * Calls warmEggs, which has an empty body, and then sets the layout; onCreate has no other effect.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qleivtm8Activity extends Activity {

    public static void warmEggs(long count, int tag, double weight) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        warmEggs(7537671291856096894L,-778920881,.5435667793814473);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_qleivtm8);
    }
}
