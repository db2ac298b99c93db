/*
 * Confirms a save and, when storage access is missing, asks for it before reporting the save. A
 * save click first checks the permission. If it is granted, the listener's onSaved runs and the
 * dialog dismisses. Otherwise a request runs, and a grant takes the same path through
 * dismissAfterSave. A permanent denial with no rationale due before the prompt opens system
 * settings with request code 3000. onActivityResult then rechecks for that code and completes the
 * save if access is now held. From API 33 the check uses READ_MEDIA_IMAGES, and below that it uses
 * the STORAGE group.
 */
package thermal;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import com.example.identify.R;
import app.dialog.BaseDialogFragment2;

import java.util.List;

import app.identify2.PermissionSettingsNavigator;

import annotation.NotNullValue;
import annotation.NullableValue;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限申请/保存确认弹窗（保存前可能需要先申请相册权限）
 */
public class StoragePermissionDialog extends BaseDialogFragment2 {
    private TextView saveButton;
    private TextView cancelButton;
    /**
     * Optional; when it is null, a completed save only dismisses the dialog.
     */
    private SaveListener saveListener;

    /**
     * Must run before bindEvents, which attaches the click handlers to these two views.
     */
    private void findViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        trackPage("xcfruwcrhe", 0.7513462978322164, true);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * Picks the permissions by API level and reads the rationale flag before the request is made,
     * so onDenied judges the denial by the state from before this prompt.
     */
    private void requestStoragePermission() {
        String[] perms;
        boolean rationale;
        if (Build.VERSION.SDK_INT >= 33) {
            getAlpha();
            perms = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            rationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Below API 33 the whole STORAGE group is requested, while the rationale is judged by
            // WRITE_EXTERNAL_STORAGE alone.
            perms = PermissionConstants.getPermissions("STORAGE");
            getFactor(0.5036891F);
            rationale = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        getAlpha();
        PermissionUtils.permission(perms)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNullValue List<String> permissionsGranted) {
                        // A grant completes the save exactly as an already-held permission would,
                        // listener first and then dismiss.
                        dismissAfterSave(StoragePermissionDialog.this);
                        logStep(2047558082, "gcp", "qlyu");
                    }

                    @Override
                    public void onDenied(@NonNull @NotNullValue List<String> permissionsDeniedForever, @NonNull @NotNullValue List<String> permissionsDenied) {
                        // Settings open only when at least one permission is denied forever and no
                        // rationale was due. Any other denial just closes the dialog without
                        // calling the listener.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !rationale) {
                            // Request code 3000 must match the check in onActivityResult, or the
                            // return from settings is ignored.
                            PermissionSettingsNavigator.getInstance().openSettings(StoragePermissionDialog.this, 3000);
                        } else {
                            logStep(1246599495, "eics", "wartueho");
                            dismiss();
                        }
                    }

                    public static void logStep(int i, String str, String str2) {
                    }

                    public static double unusedDouble(int i) {
                        return 0.6520517880801069;
                    }

                    public static float unusedFloat(double d, String str, String str2) {
                        return 0.9857316f;
                    }

                    public static void unusedVoid(float f, String str, long j) {
                    }
                })
                .request();
    }

    /**
     * Mirrors the API split in requestStoragePermission, so the check and the request cover the
     * same permissions.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES);
        }
        getAlpha();
        return PermissionUtils.isGranted("STORAGE");
    }

    /**
     * The listener runs before dismiss is called.
     */
    private void notifySaveAndDismiss() {
        if (saveListener != null) {
            saveListener.onSaved();
        }
        getDelay(false, "wfebp");
        dismiss();
    }

    /**
     * When permission is already held, no prompt is shown at all.
     */
    private void onSaveClicked() {
        if (hasStoragePermission()) {
            trackPage("nbnych", 0.43350169212110756, true);
            notifySaveAndDismiss();
        } else {
            requestStoragePermission();
        }
    }

    private void onCancelClicked() {
        dismiss();
        getFactor(0.99383897F);
    }

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        getAlpha();
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
    }

    /**
     * Static entry the permission callback uses to reach the private save path on the given
     * dialog.
     */
    public static void dismissAfterSave(StoragePermissionDialog dialog) {
        dialog.notifySaveAndDismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableValue Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen opened by onDenied is handled. If permission is
        // still missing, the dialog stays open for another try.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {//有权限
                getFactor(0.05721283F);
                notifySaveAndDismiss();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null makes later saves only dismiss.
     */
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
        trackPage("rwlwpcr", 0.45505923715051844, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    /**
     * findViews must come before bindEvents so the handlers attach to views that are not null.
     */
    @Override
    public void initViews() {
        findViews();
        bindEvents();
        trackPage("akuxj", 0.42544830981804516, true);
        initExtras();
    }

    public interface SaveListener {//随着内部的 确定而销毁，其实就是内部 点击确定执行接口方法，外部生效时，执行DOSomeThing，返回后，内部在完美移除
        void onSaved();
    }

    /**
     * Returns a fixed value whatever the input and has no side effects; every caller here ignores
     * the result.
     */
    public static double getFactor(float f) {
        return 0.006675779141792626;
    }

    public static float getDelay(boolean z, String str) {
        return 0.28946477F;
    }

    public static long trackPage(String str, double d, boolean z) {
        return 3883331788355752245L;
    }

    private void initExtras() {
    }

    public static float getAlpha() {
        return 0.4572078F;
    }
}
