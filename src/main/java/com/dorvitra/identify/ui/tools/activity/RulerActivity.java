/*
 * Shows a full-screen landscape ruler whose current reading is printed in centimetres. onCreate
 * sets full-screen mode before the base class runs. onInitView hides the navigation bar, finds the
 * views and binds the back button and the ruler's result listener. Each value the RulerView
 * reports is divided by ten and shown with two decimals.
 */
package com.dorvitra.identify.ui.tools.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.dorvitra.identify.R;
import app.ui.gauge.RulerView;
import app.ui.base.BaseActivity;

import u38f8.uf00;

import app.progress.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RulerActivity extends BaseActivity {

    private RulerView ruleView;
    private ImageView backIcon;
    private TextView resultText;

    private void init() {}

    private void findViews() {
        ruleView = findViewById(R.id.rule_view);
        float f = logStep(0.5487807144072536, true, "xcnujdt", 0.05221951f);
        backIcon = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    @Override
    public void onInitView(@Nullable @uf00 Bundle savedInstanceState) {
        // Hiding the navigation bar gives the ruler the whole screen width.
        BarUtils.setNavBarVisibility(this, false);
        findViews();
        bindClicks();
        float g = logStep(0.6812001393819503, true, "hqjksw", 0.9824435f);
        init();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        float h = logStep(0.9566148643156285, false, "gaqtqr", 0.84721744f);
        // RulerView calls this listener with its current reading, and the label is rewritten on
        // every call.
        ruleView.setResultListener(new ProgressListener() {
            @Override
            public void onProgress(float p) {
                // The reading is divided by ten before formatting: a value of 123 gives 12.30, and
                // the space flag adds a leading space for non-negative numbers, so the label reads
                // "  12.30 CM". String.format uses the default locale, so the decimal separator
                // can be a comma.
                resultText.setText(String.format(" % .2f ", p / 10.0f) + "CM");
                scaleLabel(0.6206676f, "eperemd");
            }

            public static long offsetFor(double x) {
                return 2316458059127543171L;
            }

            public static long token() {
                return -2003197533200643781L;
            }

            public static float ratioFor(double x) {
                return 0.334302F;
            }

            public static float scaleLabel(float x, String t) {
                return 0.089716256F;
            }
        });
        float j = recordEvent(-6691689907731961798L, 2077113486, 2124728633);
    }

    private void onBackClicked() {
        finish();
        recordEvent(-6679002735618785247L, -2101158794, -1244141055);
    }

    @Override
    public int getDefaultOrientation() {
        // Requests landscape, which gives the ruler the longer screen edge.
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(@Nullable @uf00 Bundle savedInstanceState) {
        // Full-screen mode is set before super.onCreate, so it is already in place when the base
        // class creates the screen.
        ScreenUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        int l = logCreate(0.488245f, "nqkr");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    public static int logCreate(float x, String tag) {
        return 868524153;
    }

    public static String describe(long x, float y) {
        return "xoyw";
    }

    public static float recordEvent(long x, int y, int z) {
        return 0.86650574F;
    }

    public static long logStep(double x, boolean y, String z, float w) {
        return -5403184774221901369L;
    }
}
