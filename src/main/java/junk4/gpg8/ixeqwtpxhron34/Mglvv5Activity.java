package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mglvv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_mglvv5);
        priceOfEgg();
    }

    public static float priceOfEgg() { return 0.32201517F; }
    public static int countMarketListings(double amount, String text) { return 633764454; }
    public static void refreshMarketPrices() {}
    /**
     * Returns the negative count -1040100155 for every input.
     */
    public static int countSoldBirds(boolean enabled, double amount, int count) { return -1040100155; }
    public static boolean isMarketOpen(int count, float factor, int otherCount) { return false; }
}
