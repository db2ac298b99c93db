/*
 * Reads a priority during creation before showing its layout; getPriority takes no input and
 * always returns the same negative int.
 */
package junk0.xq8.bmianybj111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgwbgp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk0_xq8_bmianybj111_activity_tgwbgp1);
    }

    public static int getPriority() {
        return -344561865;
    }
}
