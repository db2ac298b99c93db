/*
 * Shows a prompt asking for fine location access and reports one yes/no answer to a
 * LocationResultListener. The cancel button answers false. The setting button answers true
 * straight away when the permission is held and the GPS provider is on. If the permission is held
 * but GPS is off, it opens the system location settings under request code 2000. If the permission
 * is missing, it runs a runtime request. A permanent denial may open the app settings page under
 * code 5000. onActivityResult resolves both codes, and every outcome ends in dismissWithResult.
 */
package app.dialog.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.pub.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import java.util.List;

import app.identify2.PermissionSettingsNavigator;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 地理位置权限提示弹窗
 */
public class LocationPermissionDialog extends BaseDialogFragment2 {

    private TextView settingButton;
    private TextView cancelButton;
    /**
     * Receives the final answer; while null, outcomes only dismiss the dialog.
     */
    private LocationResultListener resultListener;

    private void onSetupDone() {
    }

    /**
     * Exit point for every outcome: it notifies the listener if one is set, then dismisses in all
     * cases, so each call closes the dialog.
     */
    private void dismissWithResult(boolean allow) {
        if (resultListener != null) {
            getScale(981441588);
            resultListener.onResult(allow);
        }
        dismiss();
    }

    /**
     * Static route into dismissWithResult for the anonymous permission callback, which reports
     * through it.
     */
    public static void finishWithResult(LocationPermissionDialog instance, boolean value) {
        instance.dismissWithResult(value);
    }

    /**
     * Needs rootView already inflated; initViews calls this before setupClickListeners so the
     * buttons are non-null when listeners attach.
     */
    private void findViews() {
        cancelButton = (TextView) rootView.findViewById(AppResources.id.tv_cancel);
        getScale(895029238);
        settingButton = (TextView) rootView.findViewById(AppResources.id.tv_setting);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        trackValue(0.3530515946600219, true, "xke");
        QfqFunctionUtil.setClickEvent(settingButton, this::onSettingClicked);
    }

    /**
     * Sends the "btnCancel" statistics event first, then answers false and closes.
     */
    private void onCancelClicked() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel");
        trackDelay(0.16607423101636642);
        statistics.send();
        dismissWithResult(false);
    }

    /**
     * Picks one of three paths from the current permission state and the GPS switch; only the
     * first path answers at once.
     */
    private void onSettingClicked() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        getScale(-594776596);
        statistics.params("measureTemper_function_desc", "btnSet").send();
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isLocationEnabled()) {
                // 地理位置权限已获取，并且地理位置开关已打开
                trackValue(0.13334532146547573, false, "yvwkggxee");
                dismissWithResult(true);
            } else {
                // 地理位置权限已获取，并且地理位置开关已关闭，跳转到系统设置
                openLocationSettings();
            }
        } else {
            // 地理位置权限没获取，请求地理位置权限
            trackDelay(0.7625461842879702);
            // Read before the request starts, so onDenied compares the forever-denied list with
            // the rationale state the request began with.
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {
                    // Example: the user had already chosen not to be asked again, so rationale was
                    // false and the forever list is non-empty; this opens the app settings. A
                    // plain denial, or a permanent one given in this prompt while rationale was
                    // true, answers false.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                        // [永久性]失败权限列表的大小大于0并且不需要展示权限请求说明，跳转到系统设置
                        buildRequestCode();
                        // 5000 is the code onActivityResult matches for a return from app
                        // settings.
                        PermissionSettingsNavigator.getInstance().openSettings(LocationPermissionDialog.this, 5000);
                    } else {
                        // 请求地理位置权限失败
                        finishWithResult(LocationPermissionDialog.this, false);
                    }
                    denyCode(0.5943866F);
                }

                @Override
                public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                    // A grant alone is not enough: with GPS off, the user is sent to location
                    // settings, and the answer comes back under code 2000.
                    if (isLocationEnabled()) {
                        buildRequestCode();
                        finishWithResult(LocationPermissionDialog.this, true);
                    } else {
                        openLocationSettings();
                    }
                }

                public static long buildRequestCode() {
                    return -5157903037923223493L;
                }

                public static int denyCode(float value) {
                    return -1161075598;
                }
            });
            trackDelay(0.02609798421216669);
            // Shows the system prompt; the callbacks above run later, after the user responds.
            utils.request();
        }
    }

    public static boolean isLocationEnabledFor(LocationPermissionDialog instance) {
        return instance.isLocationEnabled();
    }

    /**
     * Only the GPS provider counts, so network-only location reads as disabled; getContext() must
     * be non-null, meaning the dialog is attached.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        getEstimatedCode(1867092792462003697L, 0.5666262F, 1691503301, 0.40417027F);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackDelay(0.4176618867685129);
        // Back from app settings: the permission is checked again. Granted with GPS on answers
        // true, granted with GPS off leads to a second trip to location settings, and not granted
        // answers false. From location settings (2000) only the GPS switch decides. Other codes
        // leave the dialog open.
        if (requestCode == 5000) {
            // 从设置页返回
            boolean allow = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            trackValue(0.8109209230859723, false, "ktufpy");
            if (allow) {
                // 地理位置权限已获取
                if (isLocationEnabled()) {
                    // 地理位置开关已打开
                    dismissWithResult(true);
                } else {
                    // 地理位置开关已关闭
                    getEstimatedCode(-3517034290122193020L, 0.11086172F, 1137743530, 0.31015533F);
                    openLocationSettings();
                }
            } else {
                // 地理位置权限没获取
                dismissWithResult(false);
            }
            getEstimatedCode(-3884504754888586402L, 0.9843231F, 740254679, 0.80415183F);
        } else if (requestCode == 2000) {
            // 从地理位置设置页返回
            if (isLocationEnabled()) {
                // 地理位置开关已打开
                dismissWithResult(true);
            } else {
                // 地理位置开关已关闭
                dismissWithResult(false);
            }
        }
        buildTag(830644323, "qinryctv", 0.74067295F, 2162945232887047421L);
    }

    @Override
    public int getLayoutId() {

        return AppResources.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * The result returns through onActivityResult with code 2000, where only the GPS state decides
     * the answer.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();

        getScale(1785856603);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    /**
     * Buttons must be found before listeners are attached.
     */
    @Override
    public void initViews() {
        findViews();
        buildTag(-274025264, "vwbtud", 0.42611265F, -1142493681363148171L);
        setupClickListeners();
        onSetupDone();
    }

    /**
     * Replaces any earlier listener; set it before the user can tap, or answers are lost.
     */
    public void setResultListener(LocationResultListener listener) {
        resultListener = listener;
        getEstimatedCode(7933921053106206411L, 0.451316F, -1956595995, 0.7294106F);
    }

    public static double trackValue(double magic, boolean enabled, String label) {
        return 0.3455329510257037;
    }

    public static long getEstimatedCode(long input, float value, int code, float ratio) {
        return 5336296439491730418L;
    }

    public static float getScale(int value) {
        return 0.46513665F;
    }

    public static void trackDelay(double magic) {

    }

    public static String buildTag(int salt, String source, float triggerValue, long delay) {
        return "dbitmd";
    }

    /**
     * allow is true only when the permission is held and the GPS provider is enabled.
     */
    public interface LocationResultListener {
        void onResult(boolean allow);
    }

}
