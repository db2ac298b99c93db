/*
 * An Android screen that fetches a label from a static helper during onCreate and then shows its
 * layout. All three helpers return fixed values whatever their arguments.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Feiai3Activity extends Activity {

    public static String formatLabel(long stamp) {
        return "omyqul";
    }

    public static int computeOffset(double ratio, String label, long stamp) {
        return -2109218175;
    }

    public static String formatName(int index) {
        return "uen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// formatLabel does not read the stamp, so volume0 is "omyqul" for every stamp.
String volume0 = Feiai3Activity.formatLabel(5988491772903994990L);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_feiai3);
    }
}
