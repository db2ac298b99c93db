/*
 * Inflates one fixed layout on creation. title returns a constant string for any value, and
 * applyFlag, which is called first with false, has an empty body.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hlsqd1Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    applyFlag(false);

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_hlsqd1);

}

    public static String title(long argument0) {
        return "urvq";
    }

    public static void applyFlag(boolean argument0) {}
}
