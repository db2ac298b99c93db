/*
 * Android screen that calls profileId with literal arguments and then inflates its layout.
 * profileId returns one fixed long and profileName one fixed string, and neither reads any input.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urdqadb3Activity extends Activity {

    public static long profileId(boolean enabled, int index, float weight, String label) {
        return 2162205074739997507L;
    }

    public static String profileName() {
        return "mlxoteuqvr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileId(false, 1852298304, 0.25181168F, "epjlq");
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_urdqadb3);
    }
}
