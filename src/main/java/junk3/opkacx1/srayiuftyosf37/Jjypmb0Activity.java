package junk3.opkacx1.srayiuftyosf37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjypmb0Activity extends Activity { /** Called when the activity is first created. */ @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);     mixSeeds(6454033514696253548L , -1801949805978383364L);   setContentView(R.layout.junk3_opkacx1_srayiuftyosf37_activity_jjypmb0);}

/**
 * Neither seed is read, so the same long is returned for every pair.
 */
public static long mixSeeds(long param1, long param2) {
    return 3159497603661023154L;
}

}
