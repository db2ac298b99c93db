/*
 * An Android screen that computes a weighted score from four literals in onCreate before inflating
 * its layout. Its review helpers return constants, and postReview keeps nothing.
 */
package junk4.upinld6.ocpvpcp79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odkhrlr0Activity extends Activity {

    public static int countReviews(String name) {
        return 636245074;
    }

    /**
     * The body is empty, so a posted review is not stored and countReviews is not affected by it.
     */
    public static void postReview(long stamp, String text) {
    }

    public static int computeRating(float value) {
        return 942531017;
    }

    public static float computeAverageRating() {
        return 0.4034645f;
    }

    /**
     * Ignores all four parameters and returns 0.3329596f, so a negative count, such as the
     * -1469124717 passed below, changes nothing.
     */
    public static float computeWeightedScore(long stamp, boolean flag, int count, String name) {
        return 0.3329596f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long batch0 = 1439896940338304209l;
boolean batch1 = false;
int batch2 = -1469124717;
String batch3 = "bufoiqxdx";
float volume0 = Odkhrlr0Activity.computeWeightedScore(batch0, batch1, batch2, batch3);

        setContentView(R.layout.junk4_upinld6_ocpvpcp79_activity_odkhrlr0);
    }
}
