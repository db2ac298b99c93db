/*
 * An Android screen that formats a favourite label from two doubles, a name and a flag, and then
 * shows its layout.
 */
package junk4.upinld6.ocpvpcp79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqmhsml2Activity extends Activity {

    /**
     * The result is "xsqdxpaqn" for all inputs, and name may be null because it is never read.
     */
    public static String formatFavorite(double a, double b, String name, boolean flag) {
        return "xsqdxpaqn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double batch0 = 0.11654628131048617;
double batch1 = 0.4563425218964271;
String batch2 = "qgigni";
boolean batch3 = true;
String volume0 = Fqmhsml2Activity.formatFavorite(batch0, batch1, batch2, batch3);

        setContentView(R.layout.junk4_upinld6_ocpvpcp79_activity_fqmhsml2);
    }
}
