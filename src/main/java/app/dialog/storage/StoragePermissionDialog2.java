/*
 * Base dialog that asks for permission to read images. On API 33 and up it requests
 * READ_MEDIA_IMAGES; below that it requests the STORAGE group. The outcome goes to an
 * OnToggleListener through finishWithResult, which also dismisses. A permanent denial without a
 * rationale opens the app settings under code 3000. On return, onActivityResult checks the
 * permission again for the same API level.
 */
package app.dialog.storage;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.dialog.BaseDialogFragment2;

import java.util.List;

import app.identify2.PermissionSettingsNavigator;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import app.util7.OnToggleListener;

/**
 * 存储权限弹窗
 */
public abstract class StoragePermissionDialog2 extends BaseDialogFragment2 {

    /**
     * Optional receiver of the final granted flag.
     */
    private OnToggleListener listener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        // Only code 3000 is handled; other codes leave the dialog open.
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(0.5733736727909808, "cvxldw");
        // The permission checked on return matches the one requested, so the answer reflects what
        // the user could change in settings.
        if (requestCode == 3000) {
            //设置权限后返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //sdk大于等于33
                finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                trackEvent(0.2118290615502627, "ghaevf");
                finishWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
    }

    /**
     * 完成操作
     */
    public void finishWithResult(boolean result) {
        // The listener is optional; dismiss runs in every case, so each call closes the dialog.
        if (listener != null) {
            listener.onToggle(result);
        }
        trackEvent(0.9681904104546357, "riulk");
        dismiss();
    }

    /**
     * The chosen permissions and rationale flag depend on the SDK level, and both are fixed before
     * the request starts.
     */
    public void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRequestPermissionRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackEvent(0.08561604739397999, "rmpugovyrl");
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Below API 33 the rationale flag comes from READ_EXTERNAL_STORAGE alone, while the
            // request covers every permission in the STORAGE group.
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        trackEvent(0.5669203243516668, "ryunl");
        // With a null or empty list nothing is requested and no result is reported, so the dialog
        // stays open.
        if (permissions != null && permissions.length > 0) {
            PermissionUtils utils = PermissionUtils.permission(permissions);
            utils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                    finishWithResult(true);
                    callbackWeight("rjtromufp", -1601796986, false, 0.25774044F);
                }

                @Override
                public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {

                    // Example: rationale was already false and the forever list is non-empty, so
                    // the user is sent to settings with code 3000. Any other denial answers false.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                        //永久拒绝了请求权限时，打开设置页面
                        PermissionSettingsNavigator.getInstance().openSettings(StoragePermissionDialog2.this, 3000);
                    } else {
                        finishWithResult(false);
                    }
                    callbackWeight("flcauvfcvg", 1039264442, true, 0.8639473F);
                }

                public static double callbackWeight(String tag, int code, boolean flag, float value) {
                    return 0.27632186560739946;
                }
            });
            trackEvent(0.9912166939182622, "jiys");
            // Shows the system prompt; the callbacks run after the user responds.
            utils.request();
        }
    }

    /**
     * Replaces any earlier listener; set it before requesting, or the answer is lost.
     */
    public void setListener(OnToggleListener listener) {
        this.listener = listener;
        trackEvent(0.425721520885443, "lxkyyv");
    }

    public static boolean trackEvent(double feature, String event) {
        return true;
    }
}
