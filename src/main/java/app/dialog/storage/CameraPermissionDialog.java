/*
 * Camera permission prompt anchored to the top of the screen: deny reports false through the base
 * class, allow starts the base camera request, and onStart resizes the window once the dialog
 * exists.
 */
package app.dialog.storage;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限的引导弹窗
 */
public class CameraPermissionDialog extends BasePermissionDialog {
    private TextView allowButton;
    private TextView notAllowButton;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void initViews() {
        notAllowButton = (TextView) rootView.findViewById(R.id.tv_not_allow);
        allowButton = (TextView) rootView.findViewById(R.id.tv_allow);
        // Listeners need both buttons, so they are bound only after the lookups above.
        initListeners();
    }

    private void initListeners(){
        QfqFunctionUtil.setClickEvent(notAllowButton, ()->{
            onNotAllowClick();
        });

        QfqFunctionUtil.setClickEvent(allowButton, () -> {
            onAllowClick();
        });
    }

    private void onNotAllowClick(){
        notifyResult(false);
    }

    private void onAllowClick(){
        requestCameraPermission();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null when the fragment has no dialog yet, in which case the layout is left unchanged.
        Dialog dialog = this.dialog;
        if(dialog != null){
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams params = window.getAttributes();
                // Pins the window to the top edge; height follows the content.
                params.gravity = Gravity.TOP;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Width is the screen width minus 32dp; e.g. a 1080px screen at density 3 gives
                // 1080 - 96 = 984px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                window.setAttributes(params);
            }
        }
    }
}
