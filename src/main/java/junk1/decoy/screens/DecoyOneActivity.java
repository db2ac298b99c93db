/*
 * Sets one layout as the activity's content after calling title(), whose fixed string is not kept;
 * every other static helper here either returns a constant whatever its arguments or does nothing.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoyOneActivity.title();
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_tyxrifymb1);
    }

    public static String title() {
        return "xqps";
    }

    public static boolean isEnabled() { return true; }

    public static void notifyUser(int id, String msg) {}

    /**
     * Ignores a, b and c; the same long comes back for every input.
     */
    public static long sumOffset(int a, int b, int c) { return 1457239667855601563L; }

    public static int quantity(double cost) { return 801843208; }
}
