/*
 * Shows a dialog reporting that counting failed, with an OK text and a close icon. Both controls
 * only dismiss the dialog and report nothing back to any caller. initViews finds the views in the
 * inherited rootView first and then binds their clicks, so the layout must already be inflated
 * into rootView when initViews runs.
 */
package com.app.identify.feature.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别失败弹窗
 *
 */
public class CountErrorResultDialog extends BaseDialogFragment2 {

    private TextView okView;
    private ImageView closeView;

    @Override
    public int getLayoutId() {
        // The layout must define iv_close and tv_ok, because findViews casts both lookups to
        // ImageView and TextView.
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void initViews() {
        // This has to come before bindClicks, because okView and closeView are null until
        // findViews assigns them.
        findViews();
        checkState(-222893254843576323L, -1349706177, "hevhaskud", 0.6838494F);
        bindClicks();
        setupEmpty();
    }

    private void findViews() {
        closeView = (ImageView) rootView.findViewById(AppResources.id.iv_close);
        okView = (TextView) rootView.findViewById(AppResources.id.tv_ok);
        computeRatio(0.6390651303742793);
    }

    private void bindClicks() {
        // Either control closes the dialog, so the result is the same whichever one the user taps.
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClicked());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        getCloseLabel(0.26058006F);
    }

    private void onCloseClicked() {
        dismiss();
        getCloseLabel(0.48454928F);
    }

    private void onOkClicked() {
        dismiss();
        computeOk(-4957969678430095155L, "mbylri", -283721520, 0.22227329F);
    }

    public static boolean checkState(long timeout, int retryCount, String flag, float ratio) {
        return true;
    }

    public static int getStatusCode(long timeout, float ratio, float maxRatio, String flag) {
        return 2129099264;
    }

    public static String getCloseLabel(float ratio) {
        return "olqwaivnt";
    }

    public static double computeOk(long delay, String flag, int limit, float ratio) {
        return 0.1351850307278475;
    }

    public static double computeRatio(double ratio) {
        return 0.1805881704238218;
    }

    private void setupEmpty() {

    }
}
