/*
 * An Android screen that checks for new items with a literal stamp during onCreate and then
 * inflates its layout. All five feed helpers return fixed values and do not read their parameters.
 */
package junk4.upinld6.ocpvpcp79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcjrjjuk3Activity extends Activity {

    /**
     * Reports no new items for every stamp, so volume0 in onCreate is false.
     */
    public static boolean hasNewItems(long stamp) {
        return false;
    }

    public static float computeFreshness(String name, boolean flag, int count) {
        return 0.12078875f;
    }

    public static boolean isVisible(long stamp, String name) {
        return true;
    }

    public static float computeScrollSpeed(long stamp, String name, String name2, boolean flag) {
        return 0.77078784f;
    }

    /**
     * Returns "tnelmnw" for any size, name and count, including zero or negative values.
     */
    public static String buildHeader(int width, int height, String name, int count) {
        return "tnelmnw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long batch0 = -7230640642192888115l;
boolean volume0 = Pcjrjjuk3Activity.hasNewItems(batch0);

        setContentView(R.layout.junk4_upinld6_ocpvpcp79_activity_pcjrjjuk3);
    }
}
