/*
 * Certification consent dialog using the camera permission flow of its base class: agree requests
 * camera access, disagree reports false and closes.
 */
package app.dialog.storage;

import android.widget.TextView;

import app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 认证权限弹窗
 */
public class CertificationPermissionDialog extends BasePermissionDialog {
    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void initViews() {
        disagreeButton = (TextView) rootView.findViewById(R.id.tv_disagree);
        agreeButton = (TextView) rootView.findViewById(R.id.tv_agree);

        // Runs after both lookups so neither listener is attached to a null view.
        initListeners();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> {
            onDisagreeClick();
        });
        QfqFunctionUtil.setClickEvent(agreeButton, () -> {
            onAgreeClick();
        });
    }

    // 同意的点击回调，直接申请相机权限
    private void onAgreeClick(){
        requestCameraPermission();
    }

    private void onDisagreeClick(){
        // Reports a denial without requesting, which also dismisses through the base class.
        notifyResult(false);
    }
}
