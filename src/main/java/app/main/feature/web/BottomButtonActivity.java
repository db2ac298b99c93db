/*
 * Adds a fixed button below the base web screen's content. onCreate appends a TextView to the
 * LinearLayout that holds the swipe layout, then gives the swipe layout weight 1 and zero height
 * so it fills the space above the button. Tapping the button opens the privacy screen in read-only
 * mode. When request 70 returns with result code 0, the privacy agreement is reset, the app exits
 * and this screen finishes.
 */
package app.main.feature.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adsdk.core.module.splash.PrivacyActivity;

import app.codec3.StringDecoder;

import app.display.DisplayUtils;

import app.util9.SignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BottomButtonActivity extends BaseWebActivity {

    /**
     * Click handler wired to the bottom button in onCreate.
     */
    private void onBottomButtonClick() {
        PrivacyActivity.startReadOnly(this);
        constantFloat(-5746853824481084864L, -7302272404407346103L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantFloat(5762612686366937716L, 7121579676321087567L);
        // Request 70 came back cancelled: reset the agreement and leave the app
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacyAgreed(this);
            constantFloat(-1563427079297696726L, 2720291526360217330L);
            SignatureUtils.exitApp(this);
            finish();
        }
        constantDouble(0.2013624405858082, -8693618854428894836L, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble(0.5232416574523283, 279581504807004445L, true);
        ViewGroup group = this.getSwipeLayout();
        // Without a swipe layout there is no parent to attach the button to, so the screen stays
        // as the base class built it.
        if (group == null)
            return;
        constantFloat(-1237737230563386652L, -3700685104294465490L);
        // Adds a fixed button below the web content
        LinearLayout parent = (LinearLayout) group.getParent();
        // The cast assumes the swipe layout sits directly inside a LinearLayout; the white
        // background shows around the button's margins.
        parent.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, converted to pixels for this screen, with 15 dp of margin
        // above and below, and it is centred horizontally at the bottom.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180.0F), DisplayUtils.dpToPx(this, 45.0F));
        constantFloat(-2978731627660148026L, -8823246188583710453L);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = DisplayUtils.dpToPx(this, 15.0F);
        params.bottomMargin = DisplayUtils.dpToPx(this, 15.0F);
        constantDouble(0.7536943686924263, -216799496448831771L, false);
        TextView view = new TextView(this);
        view.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.setTextSize(18.0F);
        view.setTextColor(Color.WHITE);
        constantDouble(0.11354890935292161, -1110075575639443941L, true);
        view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        view.setGravity(Gravity.CENTER);
        parent.addView(view, params);
        constantDouble(0.29819848958346407, -499183619574339830L, false);
        // A tap calls onBottomButtonClick, which opens the privacy screen in read-only mode.
        QfqFunctionUtil.setClickEvent(view, () -> this.onBottomButtonClick());
        android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) this.getSwipeLayout().getLayoutParams();
        constantFloat(-2266366970620120220L, 1423161892786271613L);
        // Weight 1 with height 0 makes the swipe layout take all the vertical space the button
        // leaves free, so the button stays pinned at the bottom.
        layoutParams.weight = 1.0F;
        layoutParams.height = 0;
    }

    public static double constantDoubleValue(){return 0.06125850582964154;}

    public static double constantDouble(double value,long seed,boolean flag){return 0.6696069935955031;}

    public static float constantFloat(long first,long second){
        return 0.0108062625F;}

    public static boolean constantFalse(boolean flag){return false;}

}
