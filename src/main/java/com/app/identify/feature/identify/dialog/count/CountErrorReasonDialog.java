/*
 * Shows a dialog that explains why counting failed, with a close icon and an OK text. Both of them
 * only dismiss the dialog. initViews reads both views from the inherited rootView before it binds
 * their clicks, so rootView must already hold the inflated layout when initViews runs.
 */
package com.app.identify.feature.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别失败弹窗
 * 影响因素说明
 */
public class CountErrorReasonDialog extends BaseDialogFragment2 {

    private TextView okView;
    private ImageView closeView;

    @Override
    public int getLayoutId() {
        // The layout must contain iv_close and tv_ok, because findViews looks both views up by
        // those ids and casts them.
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void initViews() {
        // findViews must run before bindClicks, because setClickEvent receives the view fields,
        // and they stay null until this call assigns them.
        findViews();
        logEvent("vgyfye");
        bindClicks();
        setupEmpty();
    }

    private void findViews() {
        closeView = (ImageView) rootView.findViewById(AppResources.id.iv_close);
        okView = (TextView) rootView.findViewById(AppResources.id.tv_ok);
        logEvent("maexfncku");
    }

    private void bindClicks() {
        // The close icon goes through onCloseClicked and the OK text goes through dismissDialog,
        // but both end in dismiss().
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        getOffsetY(1977833633038366244L, 0.9416787F);
        QfqFunctionUtil.setClickEvent(okView, () -> dismissDialog());
    }

    private void onCloseClicked() {
        dismiss();
        logEvent("mbknsigocq");
    }

    private void dismissDialog() {
        dismiss();
    }

    public static boolean logEvent(String event) {
        return true;
    }

    public static long getDelay(int timeout, boolean isAsync, long seed) {
        return -7512382471291954782L;
    }

    public static String getEventName() {
        return "jixobvnmi";
    }

    public static float getAlpha(float alpha, boolean includeSpacing, double minAlpha) {
        return 0.44968712F;
    }

    public static float getOffsetY(long ratio, float minOffset) {
        return 0.059108734F;
    }

    private void setupEmpty() {

    }
}
