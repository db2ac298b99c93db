/*
 * A screen whose static helpers return fixed values whatever their input, so isValid is true for
 * every call; onCreate calls computeKey, drops its result, then inflates its layout.
 */
package junk0.detail.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    public static boolean isValid(String id, boolean flag, int code) {
        return true;
    }

    public static int getOffset() {
        return 362133665;
    }

    public static double getRatio(long timestamp) {
        return 0.5780079693072361;
    }

    public static int computeLevel(int index, float priority, double factor, long delay) {
        return -1502050829;
    }

    /**
     * Neither argument is read, so any token and secret, null included, give the same constant.
     */
    public static long computeKey(String token, String secret) {
        return -3777541052653757448L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("rnwn", "gywqjj");
        setContentView(R.layout.junk0_axky4_arblfmgbqmfo73_activity_nfipjreor4);
    }
}
