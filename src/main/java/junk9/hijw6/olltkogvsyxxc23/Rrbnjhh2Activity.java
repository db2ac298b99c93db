/*
 * Shows a fixed screen after calling computeLoad with constant weight, tag, floor and limit.
 * computeLoad returns one constant double and warmUp has an empty body, so neither holds or
 * changes state.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrbnjhh2Activity extends Activity {

    public static double computeLoad(long weight, String tag, double floor, boolean limit) {
        return 0.3181088664581455;
    }

    public static void warmUp() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long weight = 4630014273118450475L;
        String tag = "kwbsxg";
        double floor = 0.568036891065761;
        boolean limit = true;
        computeLoad(weight, tag, floor, limit);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_rrbnjhh2);
    }
}
