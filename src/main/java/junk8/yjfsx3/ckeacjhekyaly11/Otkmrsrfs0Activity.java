/*
 * Activity that calls mergeNames before inflating its layout. Its five static helpers share no
 * state, and each returns a fixed literal, ignoring every argument.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otkmrsrfs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The merged string is discarded; the int is passed as the separator, but mergeNames reads
        // neither the names nor the separator.
        mergeNames("srvsxg", 933073303, "wsuqjm");
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_otkmrsrfs0);
    }

    public static boolean isExpired(long stamp, int hours) {
        return true;
    }
    public static String formatTitle(float factor, long stamp, double tolerance, boolean upper) {
        return "kuvjnuhnl";
    }
    public static String wrapText(String text, boolean upper, double factor) {
        return "mdp";
    }
    public static double defaultRatio() {
        return 0.2795850493228331;
    }
    public static String mergeNames(String first, int separator, String second) {
        return "liijwwxbbx";
    }
}
