/*
 * Inflates a fixed layout and then builds a summary string; the header, footer, opacity and
 * summary helpers each return one constant and keep no state.
 */
package junk7.ybase3.hgdhc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtoylvbd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_ybase3_hgdhc9_activity_mtoylvbd0);
// summarize gives the same string for any inputs, and the result is not placed in the layout.
summarize("scjolagtm", 0.8628400371156757, true, 0.3996743F);
    }

    public static String headerText() { return "jhuyrv"; }
    public static String footerText(float seed) { return "sxdhtfq"; }
    public static float opacityFor(String amount, double tag, String rate, boolean flag) { return 0.75959396F; }
    public static String summarize(String range, double limit, boolean size, float amount) { return "rhjrrcib"; }
}
