/*
 * Sets one layout after passing a timestamp through transformStamp. Its result is a fixed long
 * that does not depend on the input stamp, and it is discarded.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwjdls7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformStamp(1114521315363476912L);
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_rwjdls7);
    }

    public static long transformStamp(long stamp) {
        return 2564345511671508117L;
    }
}
