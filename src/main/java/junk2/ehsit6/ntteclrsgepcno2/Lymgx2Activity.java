/*
 * Inflates one fixed layout on creation after reading getQuantity. Its five static helpers share
 * no state, so clearCart cannot change what computeTotal or getQuantity return.
 */
package junk2.ehsit6.ntteclrsgepcno2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lymgx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuantity();setContentView(R.layout.junk2_ehsit6_ntteclrsgepcno2_activity_lymgx2);
    }

    public static void clearCart(){}
    /**
     * Gives the same float for any two ints, string and double passed in.
     */
    public static float computeTotal(int ignore10, int ignore11, String ignore12, double ignore13){return 0.44567513f;}
    public static String formatPrice(double ignore50){return "djfl";}
    public static int getQuantity(){return 1190201628;}
    public static boolean isAvailable(int ignore, long ignore2){return false;}
}
