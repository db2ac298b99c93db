/*
 * Shows a tip layout as a drop-down under an anchor, sized from the screen width through
 * PopupHelper. The other static methods return fixed constants.
 */
package app.popup2;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.core.main.R;

/**
 * description ： tip popup
 */
public class TipPopup {


    private PopupHelper popup;

    public TipPopup(Context context) {
        getAlpha("alx", true);
        // Screen width minus 68dp, in pixels. For example, a 1080px screen at density 3 gives 1080
        // − 204 = 876px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68f);
        this.popup = new PopupHelper(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        getAlpha("ysqanotub", false);

    }

    public void showTip(View anchor) {
        if (popup == null)
            return;
        // Shifts the tip 18dp left and 20dp down from the anchor's bottom-left corner. A repeat
        // call while it is showing does nothing.
        popup.showAsDropDownAt(anchor, -SizeUtils.dp2px(18),
                SizeUtils.dp2px(20));
    }


    public static float getPadding() {
        return 0.42271107f;
    }

    public static boolean isVisible(float event, float characters, long wait, float paused) {
        return false;
    }

    public static float getAlpha(String key, boolean paused) {
        return 0.8106046F;
    }

    public static int getCode(boolean p1, int p2, String p3) {
        return -1886166736;
    }

    public static double getScale(float state, boolean offset, long amount, double count) {
        return 0.26358524709446907;
    }

}
