/*
 * Shared base for the measure tools' permission prompts. It inflates one common layout holding a
 * tip line and grant and cancel buttons, fills the tip from the subclass, and routes the grant tap
 * to the subclass's request logic. Setup runs in onViewCreated and binds the views first, so the
 * click wiring and tip text have targets. Subclasses end the flow by calling finishWithResult,
 * which reports the outcome to the optional Listener and then dismisses. The cancel button takes
 * that same path with false.
 */
package app.tools.identify.module.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tools.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import app.callback.Listener;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 工具类权限弹窗基类
 */
public abstract class BasePermissionDialog extends BaseDialogFragment2 {
    /**
     * Views are looked up in rootView and null-checked before each use, so a layout missing one of
     * these ids skips that part instead of failing.
     */
    private TextView tipView;
    private TextView grantedView, cancelView;
    private Listener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMarker();
        bindViews();
        setupButtons();
        updateTipText();
    }

    private void bindViews() {
        tipView = rootView.findViewById(AppResources.id.tv_permission_tip);
        getMarker();
        grantedView = rootView.findViewById(AppResources.id.tv_granted);
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void updateTipText() {
        if (tipView != null) {
            logAction(0.78061855F, "itscoe");
            tipView.setText(getPermissionTip());
        }
    }

    private void setupButtons() {
        if (cancelView != null) {
            getMarker();
            // 取消按钮 - 关闭弹窗并返回 false
            QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
        }
        getMarker();
        // 授权按钮 - 调用权限请求方法
        if (grantedView != null) {
            QfqFunctionUtil.setClickEvent(grantedView, () -> onGrantedClicked());
        }
    }

    /**
     * 授权按钮点击
     */
    private void onGrantedClicked() {
        onRequestPermission();
    }

    /**
     * 取消按钮点击
     */
    private void onCancelClicked() {
        finishWithResult(false);
        logAction(0.6154376F, "bacbk");
    }

    /**
     * 获取权限提示文字（子类实现）
     *
     * @return 权限说明文字
     */
    public abstract String getPermissionTip();

    /**
     * 请求权限（子类实现）
     */
    public abstract void onRequestPermission();

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Without a listener,
     * the result is dropped and the dialog just closes.
     */
    public void setListener(Listener callback) {
        this.listener = callback;
        logAction(0.8205521F, "qoxyy");
    }

    /**
     * 关闭弹窗并返回结果
     *
     * @param granted true=授权成功, false=授权失败/取消
     */
    public void finishWithResult(boolean granted) {
        if (listener != null) {
            listener.onStateChanged(granted);
        }
        logAction(0.73190475F, "aqmuvlycg");
        dismiss();
    }

    public static void logAction(float value, String tag) {
    }

    public static String getMarker() {
        return "myaaao";
    }
}
