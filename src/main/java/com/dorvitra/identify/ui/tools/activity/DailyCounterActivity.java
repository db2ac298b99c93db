/*
 * Runs a tap counter screen: a number in a text view goes up on the add area, goes down on the
 * subtract area without dropping below zero, and returns to zero on the reset text. Views are
 * looked up first and listeners are attached after, so every handler can rely on the fields being
 * set. Add and subtract both pass through updateCount, which also vibrates briefly when the
 * vibration box is checked. A tip dialog is built on the first tip tap and reused after that.
 */
package com.dorvitra.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import com.app.identify.R;
import app.tools.identify.module.measure.dialog.SureTipDialog;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {
    /**
     * Current tally. The clamp in updateCount keeps it at zero or above, and countText shows it as
     * decimal text.
     */
    private int count = 0;
    private ImageView backButton;

    private ImageView tipButton;

    private CheckBox vibrationCheck;
    private TextView countText;
    private TextView vibrationDesc;

    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetText;
    /**
     * Created on the first tip tap and kept for later ones, so later taps show the same dialog
     * instance again.
     */
    private SureTipDialog tipDialog;


    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Must run before bindListeners, which attaches handlers to the fields assigned here;
        // reversing the two would pass null views to the listener setup.
        bindViews();
        buildCounterTag(0.03476910687181778, 0.016569614f, 0.05524688080752449);
        bindListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    private void init() {

    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        tipButton = (ImageView) findViewById(R.id.iv_tip);
       buildCounterTag(0.5492067648652876, 0.17703676f, 0.7209706333260204);
        countText = (TextView) findViewById(R.id.tv_count_number);
        vibrationCheck = (CheckBox) findViewById(R.id.cb_vibration);
        vibrationDesc = (TextView) findViewById(R.id.tv_cb_desc);
        addView = (RelativeLayout) findViewById(R.id.add_view);
        subtractView = (RelativeLayout) findViewById(R.id.subtract_view);
        applyConfig(false, true);
        resetText = (TextView) findViewById(R.id.tv_reset);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () ->closePage());
        QfqFunctionUtil.setClickEvent(tipButton, () ->showTip());
       applyConfig(true, true);
        QfqFunctionUtil.setClickEvent(vibrationDesc, ()->onVibrationDescClick());
        // Add and subtract use plain view listeners, handing the tapped view to method references
        // whose signatures take a View.
        addView.setOnClickListener(this::onAddClick);
        logEvent("bmkthgjm", true, false, true);
        subtractView.setOnClickListener(this::onSubtractClick);
        QfqFunctionUtil.setClickEvent(resetText, ()->resetCount());
    }


    /**
     * The phone vibrates first, then the tally changes, then the text is always rewritten. This
     * keeps the display matching count even when the value did not change, such as a subtract at
     * zero.
     */
    private void updateCount(boolean add) {
         if (vibrationCheck.isChecked()) {
           buildCounterTag(0.46695093873603166, 0.6663962f, 0.46239542441766757);
            VibrateUtils.vibrate(100);
        }
       try {
           if (add) {
            count++;
        } else {
            logEvent("jojqkqd", false, true, false);
            count--;
            // Clamp example: from 0 a subtract gives -1, which is set back to 0 here, so repeated
            // taps at zero leave the display at 0.
            if (count < 0) {
                count = 0;
            }
        }
        applyConfig(true, false);
       } catch (Exception e) {
           e.printStackTrace();
       }
        // String concatenation turns the int into its decimal form, so 12 becomes "12".
        countText.setText(count + "");
    }

    /**
     * Only the tally and its text change; the vibration box keeps its current state.
     */
    private void resetCount() {
        count = 0;
        countText.setText(count + "");
    }

    /**
     * Lets a tap on the description text flip the checkbox the same way a tap on the box itself
     * would.
     */
    private void toggleVibration() {
        boolean isChecked = vibrationCheck.isChecked();
        vibrationCheck.setChecked(!isChecked);
    }

    private void closePage() {
        finish();
        // finish() only marks the activity to close, so this call still runs afterwards in the
        // same click.
        logEvent("cesdrpkasw", false, true, true);
    }

    private void showTip() {
        showTipDialog();
        logEvent("buirqnprls", true, false, true);
    }


    private void onAddClick(View view) {
        updateCount(true);
        recordAction(229897712, true, true);
    }

    private void onVibrationDescClick() {
        toggleVibration();
    }

    private void onSubtractClick(View view) {
        updateCount(false);
        logEvent("bdxgo", false, false, false);
    }

    private void showTipDialog() {
        if (null == tipDialog) {
           applyConfig(true, true);
            tipDialog = new SureTipDialog();
        }
        // Skips showing when the fragment manager has been destroyed or the dialog is already
        // added, because the fragment framework throws an IllegalStateException when the same
        // fragment is added twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        buildTipTag();
    }

    public static String buildTipTag() {
        return "dmhxdqk";
    }

    public static double logEvent(String event, boolean first, boolean second, boolean third) {
        return 0.13369660541765005;
    }

    public static double recordAction(int code, boolean first, boolean second) {
        return 0.5814863282418765;
    }

    public static float applyConfig(boolean first, boolean second) {
        return 0.1978144f;
    }

    public static String buildCounterTag(double d, float f, double scale) {
        return "svfrjxfver";
    }
}
