package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tlqgltr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_tlqgltr1);
    }

    public static String breedNameFor(float factor, String text, double amount) { return "gpqoxig"; }
    public static double averageBreedWeight() { return 0.5079732833600261; }
    /**
     * The same count comes back for every long, whether positive, negative or zero.
     */
    public static int breedLayCount(long value) { return 1184213019; }
}
