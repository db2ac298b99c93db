/*
 * Camera consent dialog for audit mode: agree runs the inherited camera request and its result
 * reporting, disagree just closes.
 */
package app.identify.dialog.misc;

import android.widget.TextView;

import app.R;
import app.dialog.storage.BasePermissionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核模式下申请相机权限时显示的弹窗
 */
public class AuditCameraPermissionDialog extends BasePermissionDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    @Override
    public void initViews() {
        disagreeButton = (TextView) rootView.findViewById(R.id.tv_disagree);
        agreeButton = (TextView) rootView.findViewById(R.id.tv_agree);
        // Runs after both lookups so the listeners bind to real views.
        initListeners();
    }

    private void initListeners() {
        // 不同意按钮
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> {
            onDisagreeClick();
        });
        // 同意按钮
        QfqFunctionUtil.setClickEvent(agreeButton, () -> {
            onAgreeClick();
        });
    }

    private void onAgreeClick() {
        // A grant, a denial or the settings round trip are all handled by BasePermissionDialog.
        requestCameraPermission();
    }

    private void onDisagreeClick() {
        // Only dismisses, so on this path no result reaches a callback set with setResultCallback.
        dismiss();
    }
}
