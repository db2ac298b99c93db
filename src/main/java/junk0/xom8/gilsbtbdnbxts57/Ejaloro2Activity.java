package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejaloro2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_ejaloro2);
    }

    /**
     * Returns a fixed negative code whatever length is.
     */
    public static int pickCode(int length) {
        return -1981766312;
    }

    /**
     * Has an empty body; none of the four arguments is read.
     */
    public static void logPair(String first, String second, double value, long stamp) {
    }

    public static String labelFor(boolean flip) {
        return "lwk";
    }

    /**
     * Returns true for any text, len, height and limit, so no range is actually enforced.
     */
    public static boolean checkRange(String text, int len, long height, double limit) {
        return true;
    }

    /**
     * Gives the same tick count for any seconds, zero and negative included.
     */
    public static long toTicks(float seconds) {
        return 713499557749414217L;
    }
}
