/*
 * Camera permission tip with optional custom text: close reports false, and the operation button
 * runs the base camera request. The text is applied once, when the views are created.
 */
package app.dialog.storage;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限提示弹窗
 */
public class MessageDialog extends BasePermissionDialog {
    private ImageView closeButton;
    private TextView operationButton;
    private TextView contentText;
    /**
     * Set only by the one-argument constructor; a fragment recreated through the no-argument
     * constructor keeps the layout's own text.
     */
    private String message;

    public MessageDialog() {
    }

    public MessageDialog(String message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        operationButton = (TextView) rootView.findViewById(R.id.tv_operation);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        initListeners();
        // Must follow the contentText lookup, which updateContent writes into.
        updateContent();
    }

    private void initListeners() {
        // 关闭按钮的点击回调
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCancel();
        });

        // 开始设置的点击回调，这里就直接进行相机权限的申请
        QfqFunctionUtil.setClickEvent(operationButton, () -> {
            onOperationClick();
        });
    }

    private void onOperationClick(){
        this.requestCameraPermission();
    }

    private void onCancel(){
        notifyResult(false);
    }

    private void updateContent(){
        // A null or empty message leaves the default text in place.
        if(!StringUtils.isEmpty(message)){
            contentText.setText(message);
        }
    }
}
