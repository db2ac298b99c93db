/*
 * Storage permission prompt built on StoragePermissionDialog2: the close icon ends with a false
 * result, and the operation button starts that class's storage request.
 */
package app.dialog.storage;

import android.widget.ImageView;
import android.widget.TextView;

import app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 申请存储权限的引导弹窗
 */
public class StoragePermissionDialog extends StoragePermissionDialog2 {
    private ImageView closeButton;
    /**
     * Text button that starts the storage request.
     */
    private TextView operationButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        operationButton = (TextView) rootView.findViewById(R.id.tv_operation);
        // Called after the lookups so both listeners bind to real views.
        initListeners();
    }

    private void initListeners(){
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(operationButton, () -> {
            onOperationClick();
        });
    }

    /**
     * Closing hands false to finishWithResult. Storage permission is requested only from the operation
     * button.
     */
    private void onCloseClick(){
        finishWithResult(false);
    }

    private void onOperationClick(){
        // Inherited request; its outcome handling lives in StoragePermissionDialog2.
        requestStoragePermission();
    }
}
