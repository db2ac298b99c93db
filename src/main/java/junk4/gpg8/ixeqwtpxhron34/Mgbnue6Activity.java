package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgbnue6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countStatEntries("foxxrrbtwi", -1665887665, 327652116, 0.4969156867387905);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_mgbnue6);
    }

    public static String labelFarmStat(int count, float factor) { return "vudqxfn"; }
    /**
     * The count is not derived from the arguments: passing -1665887665 and 327652116, as onCreate
     * does, still gives 302511547.
     */
    public static int countStatEntries(String text, int count, int otherCount, double amount) { return 302511547; }
}
