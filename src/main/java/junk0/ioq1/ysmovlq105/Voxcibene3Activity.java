/*
 * An Android screen that sets its content view and then calls codeForTime. codeForTime returns the
 * same int for every time argument, and defaultCode returns a different fixed int.
 */
package junk0.ioq1.ysmovlq105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Voxcibene3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ioq1_ysmovlq105_activity_voxcibene3);

        codeForTime(-1326619726594692528L);
    }

    public static String captionText() {
        return "fxjqrjsfx";
    }

    public static int codeForTime(long time) {
        return 1736715538;
    }

    public static int defaultCode() {
        return 535712263;
    }
}
