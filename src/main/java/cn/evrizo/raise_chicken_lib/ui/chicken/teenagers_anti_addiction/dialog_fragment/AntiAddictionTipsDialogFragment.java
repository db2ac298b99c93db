/*
 * Shows a dialog whose close icon and confirm button both end the session in the same way: each
 * click sends an EXIT_APP broadcast from the fragment's context and then dismisses the dialog.
 * onViewCreated looks up the two views before attaching their click handlers. The back key is
 * reported as disabled, so one of the buttons must be pressed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeIcon;
    private TextView confirmText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedFloat();
        // 初始化视图
        initViews();
        // 设置事件监听器
        setupListeners();
    }

    private void initViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        confirmText = contentView.findViewById(R.id.tv_confirm);
        fixedFloat();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        fixedFloat();
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClick);
    }

    /**
     * Close and confirm share exitApp, so the two buttons behave identically.
     */
    private void onCloseClick() {
        exitApp();
        fixedFloat();
    }

    private void onConfirmClick() {
        exitApp();
        fixedFloat();
    }

    private void exitApp() {
        // Without a context the broadcast is skipped, but the dialog is still dismissed below.
        if (getContext() != null){
            fixedFloat();
            // The intent carries only the EXIT_APP action, with no extras and no target component;
            // any receiver registered for that action handles it.
            Intent intent = new Intent();
            intent.setAction("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
        dismiss(); // 关闭弹窗
        fixedFloat();
    }

    // Always returns the same value.
    public static float fixedFloat() {
        return 0.025140464F;
    }
}
