/*
 * Base for dialogs that request camera permission and report a single granted/denied outcome to an
 * optional OnToggleListener. Subclass buttons call requestCameraPermission or notifyResult. When
 * the user has already refused for good, the request opens app settings under request code 30001,
 * and onActivityResult checks the permission again on return. Every reported outcome also
 * dismisses the dialog.
 */
package app.dialog.storage;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.dialog.BaseDialogFragment2;

import java.util.List;

import app.identify2.PermissionSettingsNavigator;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import app.util7.OnToggleListener;

/**
 * 申请相机权限并回调申请结果的弹窗基类
 */
public abstract class BasePermissionDialog extends BaseDialogFragment2 {
    private OnToggleListener resultCallback;  // 结果回调

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MarkerAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 30001:
                // Back from the settings screen, so the grant is read again rather than assumed.
                notifyResult(PermissionUtils.isGranted("CAMERA"));
                break;
        }
    }

    public void setResultCallback(OnToggleListener onToggleListener){
        this.resultCallback = onToggleListener;
    }

    /**
     * The listener is called before dismiss; with no listener set, the dialog simply closes.
     */
    public void notifyResult(boolean toggle){
        if(resultCallback != null){
            resultCallback.onToggle(toggle);
        }
        dismiss();
    }

    /**
     * 申请相机权限
     */
    public void requestCameraPermission(){
        // Captured before the request: if it was false and the request ends in a permanent denial,
        // no system prompt appeared, so only the settings screen can grant it.
        boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        notifyResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        if(permissionsDeniedForever.size() > 0 && !rationale){  // 被永久拒绝时跳转到权限设置
                            PermissionSettingsNavigator.getInstance().openSettings(BasePermissionDialog.this, 30001);
                        }else{
                            notifyResult(false);
                        }
                    }
                })
                .request();
    }


}
