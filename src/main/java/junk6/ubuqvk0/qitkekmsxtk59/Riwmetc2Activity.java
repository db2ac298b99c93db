package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Riwmetc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countDays(0.1590806236907183d, true);

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_riwmetc2);
    }


    public static int countDays(double span, boolean includeEdges) {
        return -1955403626;
    }

    /**
     * Returns the same string for every index and tag.
     */
    public static String labelFor(int index, String tag) {
        return "ksv";
    }

    public static long tallyScore(String name, boolean reverse, float weight) {
        return -2936906458853046713L;
    }
}
