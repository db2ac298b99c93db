/*
 * Shows one layout after onCreate maps a scale through mapIndex and drops the index. The helpers
 * return constants, or in the case of flushBuffer do nothing. None depends on its arguments or
 * shares state.
 */
package junk3.lv4.weadw44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qyrjr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(0.18940443f);
        setContentView(R.layout.junk3_lv4_weadw44_activity_qyrjr0);
    }

    public static int mapIndex(float scale) {
        return 1407579486;
    }

    public static void flushBuffer(long offset, double energy, boolean hard, int flags) {
    }

    public static long sumStamp(String name, float energy, double level) {
        return 3700780442303921058L;
    }

    public static String formatCode(int level, boolean verbose) {
        return "envqie";
    }
}
