/*
 * An Android screen with five static numeric helpers, each returning a constant that ignores its
 * inputs. Its onCreate builds three locals, passes them to computeIndex and then inflates its
 * layout.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xbuhp0Activity extends Activity {

    public static long computeSeed(float a, float b, float c) {
        return -6066937051829610705L;
    }

    public static int computeIndex(float scale, String label, long stamp) {
        return -986157794;
    }

    public static double computeWeight(float scale, boolean flag, String label) {
        return 0.32927470091762745;
    }

    /**
     * Returns the same long for every key, salt, count and scale, so different inputs cannot be
     * told apart by the result; nulls are accepted because no argument is read.
     */
    public static long computeHash(String key, String salt, int count, float scale) {
        return -4739049121698424633L;
    }

    public static double computeRate(long stamp, float scale) {
        return 0.9042437887216914;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float batch0 = 0.06277901f;
String volume0 = "smurm";
long batch1 = -1801426134402034328l;
// computeIndex returns -986157794 for these arguments and for any others.
int volume1 = Xbuhp0Activity.computeIndex(batch0, volume0, batch1);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_xbuhp0);
    }
}
