/*
 * Sets up an activity with one layout; five static helpers each return a fixed float, boolean or
 * string regardless of their arguments, and onCreate calls only isOpen before showing the layout.
 */
package junk0.reeix4.jmmhhveicgpkf21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmhmr4Activity extends Activity {

    public static float measureSpacing(float flag, String label, String width, float count) {
        return .3432997F;
    }

    public static boolean isOpen(long flag) {
        return false;
    }

    public static String makeCaption(double count, int flag, String height, int weight) {
        return "igimqu";
    }

    public static String makeFooter(long count) {
        return "pbsrvkjxa";
    }

    public static String makeBanner(boolean value, boolean a, float b, float c) {
        return "yxvgvbtlt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isOpen returns false for any value and the result is not kept, so the layout step that
        // follows is unaffected.
        isOpen(-8458792171028563933L);
        setContentView(R.layout.junk0_reeix4_jmmhhveicgpkf21_activity_wmhmr4);
    }
}
