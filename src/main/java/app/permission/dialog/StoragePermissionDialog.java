/*
 * A dialog fragment that cannot be cancelled asks the user for a runtime permission and reports
 * one yes/no answer to a PermissionCallback. The grant button calls requestPermissions, which
 * picks the permission strings by Android version and hands them to PermissionUtils. A grant or an
 * ordinary denial goes straight to finishWithResult. A permanent denial where no rationale was due
 * opens a settings screen built by buildSettingsIntent, and onActivityResult checks the permission
 * again when the user comes back. Cancel reports false, and setListener has to be called before
 * any answer arrives or the answer is dropped.
 */
package app.permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.sdk.main.R;

import java.util.List;

import app.config2.StringFogDecoder;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends DialogFragment {

    /**
     * Request code for the settings screen; onActivityResult ignores results that carry any other
     * code.
     */
    private final int REQUEST_CODE = 2000;
    private TextView tvGranted;
    private TextView tvCancel;
    public View rootView;
    /**
     * Set in onCreateDialog and read by onStart and dismiss; it stays null until the framework
     * creates the dialog.
     */
    public Dialog dialog = null;

    private String dialogTag = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Receives the answer from finishWithResult; when it is null the answer is discarded but the
     * dialog is still dismissed.
     */
    private PermissionCallback listener;

    public StoragePermissionDialog() {
        logStep(false, 0.5783023041105361);
        logStep(false, 0.5617515234265035);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logDuration(5674303341369390771L, 1369434485);
        if (requestCode == REQUEST_CODE) {
            // Android 13 (TIRAMISU) and later check a different permission string than earlier
            // releases, the same split requestPermissions uses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 13
                finishWithResult(PermissionUtils.isGranted(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))); // 13 及以上
            } else {
                logStep(false, 0.950770655151699);
                finishWithResult(PermissionUtils.isGranted(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))); // 13 以下
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The field keeps the created dialog so onStart can size its window and dismiss can close
        // it. With outside touch and back both blocked, the two buttons are the only ways out.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false); // 外部是否可以点击
        setCancelable(false); // 是否可以取消掉
        return dialog;
    }

    @Override
    public int getTheme() {
        // Theme for the dialog window; onStart then overrides its size, gravity and background.
        return R.style.pub_main_eighty_alpha_000000;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        rootView = inflater.inflate(R.layout.pub_main_dialog_fragment_storage_permission, container, false);
        logDuration(-6146956952104156276L, 694718247);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logDuration(-80534526952460787L, 885321971);
        // Grant starts the permission request; cancel reports false and dismisses.
        tvGranted = view.findViewById(R.id.tv_granted);
        tvCancel = view.findViewById(R.id.tv_cancel);
        QfqFunctionUtil.setClickEvent(tvGranted, () -> {
            onGrantClicked();
        });
        logStep(false, 0.434134866132717);
        QfqFunctionUtil.setClickEvent(tvCancel, () -> {
            onCancelClicked();
        });
        logStep(false, 0.3988124253462657);
    }

    @Override
    public void onStart() {
        super.onStart();
        logDuration(852993491075000947L, -573563265);
        // Uses the dialog saved in onCreateDialog. The null checks cover a start before the dialog
        // or its window exists.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                logDuration(6441702702369305893L, -803160921);
                params.gravity = Gravity.CENTER;
                // 设置dialog宽度
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // 设置dialog高度
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logDuration(1101085238968623830L, 1251993765);
                // The attributes are written back last, so gravity, width and height take effect
                // together.
                window.setAttributes(params);
            }
        }
        logDuration(5327688051514305123L, -1935985541);
    }

    /**
     * 确定并请求权限
     */
    private void onGrantClicked() {
        requestPermissions();
        logDuration(5563724960537722200L, -426654105);
    }

    /**
     * 取消
     */
    private void onCancelClicked() {
        finishWithResult(false);
        logDuration(5193472902127555379L, 2110051887);
    }

    /**
     * Chooses the permission set by SDK level and reads shouldShowRequestPermissionRationale
     * before the request, then asks PermissionUtils. The rationale flag is captured first because
     * it is combined later with the deny-forever list. Only a permanent denial where no rationale
     * was due leads to the settings screen.
     */
    public void requestPermissions() {
        String[] permissions;
        boolean isShouldShowRequestPermissionRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 13
            logStep(false, 0.28856435273098835);
            permissions = new String[]{}; // 13 及以上
            isShouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            permissions = PermissionConstants.getPermissions(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})); // 13 以下
            logDuration(1867753061653939092L, -269036967);
            isShouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // If the chosen array is null or empty, no request is made and no answer is reported, so
        // the dialog stays open.
        if (permissions != null && permissions.length > 0) {
            logDuration(3618340448675210922L, -309403611);
            // Copied to a final local so the anonymous callback can capture it.
            final boolean finalIsShouldShowRequestPermissionRationale = isShouldShowRequestPermissionRationale;
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                    // Every requested permission is granted: report true and dismiss.
                    finishWithResult(true);
                }

                @Override
                public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0 && !finalIsShouldShowRequestPermissionRationale) {
                        StoragePermissionDialog storagePermissionDialog = StoragePermissionDialog.this;
                        // The intent is null only when the fragment has no context; then nothing
                        // is started and no answer is reported.
                        Intent intent = StoragePermissionDialog.getSettingsIntent(storagePermissionDialog, storagePermissionDialog.getContext());
                        logValue("", 0.29529947965417325);
                        if (intent != null) {
                            // The result comes back through onActivityResult with REQUEST_CODE,
                            // where the permission is checked again.
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                        logValue("", 0.2825680653624397);
                    } else {
                        // An ordinary denial, or a permanent one where a rationale was due,
                        // reports false.
                        finishWithResult(false);
                    }
                }

                public static void logEvent(float value, String name, long timestamp) {
                }

                public static String logValue(String key, double value) {
                    return "";
                }
            }).request();
        }
    }

    /**
     * Must be called before the user answers. The listener is a plain field, so a fragment
     * recreated by the framework reports to no one.
     */
    public void setListener(PermissionCallback listener) {
        this.listener = listener;
        logStep(false, 0.9772976780849754);
    }

    /**
     * Every outcome passes through here: the listener, if set, is notified and then the dialog is
     * dismissed.
     */
    public void finishWithResult(boolean granted) {
        if (listener != null) {
            listener.onResult(granted);
        }
        dismiss();
    }

    /**
     * The simple class name serves as the fragment tag.
     */
    public void showDialog(FragmentManager fm) {
        show(fm, getClass().getSimpleName());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        logDuration(-559382541630674103L, 70525355);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        logDuration(-5591113208339162479L, 455155130);
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep(true, 0.804716983376167);
    }

    /**
     * A static helper that lets the anonymous callback reach the private builder through the given
     * instance.
     */
    public static Intent getSettingsIntent(StoragePermissionDialog storagePermissionDialog, Context context) {
        return storagePermissionDialog.buildSettingsIntent(context);
    }

    /**
     * Tries intents in order. A vendor-specific component is used when Build.MANUFACTURER matches.
     * Otherwise a screen is addressed by a URI made of a fixed prefix plus this app's package
     * name. The last fallback action is returned without a resolve check.
     */
    private Intent buildSettingsIntent(Context context) {
        Intent intent = null;
        if (context == null) {
            return null;
        }

        logDuration(-4062994115215914675L, -1231274654);
        // 按设备厂商特殊处理
        if (StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) { // 以一种不区分大小写的方式，忽略区域设置，将此字符串与其他字符串进行比较
            intent = new Intent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            logStep(false, 0.3556502433000418);
            // This app's package name goes in as an extra for the vendor component.
            intent.putExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        // Falls through when the manufacturer did not match or the vendor component does not
        // resolve on this device.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            logStep(false, 0.4378389558555741);
            // 以上都无法打开时的兜底页面
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    public static double logDuration(long timestamp, int value) {
        return 0.10220362103070435;
    }

    public static void logStep(boolean value, double factor) {
    }
}
