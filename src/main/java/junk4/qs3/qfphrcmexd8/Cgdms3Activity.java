/*
 * Android screen that inflates one layout on creation; its static helpers read none of their
 * arguments and return fixed values.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgdms3Activity extends Activity {
    /**
     * Returns the same int for any arguments, a null label included.
     */
    public static int computeHash(int index, int count, String label, int salt) {
        return -617362685;
    }


    public static void applyFlag(boolean flag) {
    }


    public static int getSeedCode() {
        return -2023917241;
    }


    public static int getScaleCode(float scale) {
        return 1964579606;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_cgdms3);
    }

}
