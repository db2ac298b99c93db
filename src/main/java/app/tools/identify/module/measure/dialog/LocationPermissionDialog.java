/*
 * Location permission prompt whose grant flow succeeds only when fine location is granted and the
 * GPS provider is on. A grant tap checks the permission and, if it is already held, checks GPS.
 * Otherwise it runs a PermissionUtils request whose callback makes the same GPS check or, on
 * denial, either finishes false or sends the user to app settings. Returns from app settings (code
 * 5000) and system location settings (code 2000) arrive in onActivityResult. There the state is
 * re-checked and the flow ends with finishWithResult, or location settings reopen when GPS is
 * still off after a grant.
 */
package app.tools.identify.module.measure.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.tools.identify.AppResources;

import java.util.List;

import app.identify2.PermissionSettingsNavigator;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

public class LocationPermissionDialog extends BasePermissionDialog {
    
    @Override
    public String getPermissionTip() {
        return getString(AppResources.string.pub_identify_compass_location_permission_tip);
    }

    /**
     * Left empty because the parent binds its views and sets the tip in onViewCreated.
     */
    @Override
    public void initViews() {
    }
    
    @Override
    public void onRequestPermission() {
        requestLocationPermission();
        trackState(true, true, 3593642703618419999L);
    }

    public static void trackState(boolean flag, boolean check, long seed) {
    }

    /**
     * Entry point for the grant button. It may finish at once, open location settings, or start an
     * asynchronous request whose callback decides later.
     */
    public void requestLocationPermission() {
        // 检查权限是否已授权
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 权限已授权，检查GPS是否开启
            if (isGpsEnabled()) {
                // GPS已开启，直接完成授权流程
                computeTimeout(0.6556408585938762, false);
                finishWithResult(true);
            } else {
                // GPS未开启，提示用户开启GPS
                openLocationSettings();
            }
        } else {
            logEvent(2984448101665727923L, -5003901218330241248L, "rgkpa", 0.010608326600566986);
            // Read before the request so it reflects the state before this prompt; true means the
            // user denied once before without choosing never-ask-again. In onDenied, a
            // forever-denial with this false means no system dialog appeared, so only app settings
            // can grant. With it true, the user chose never-ask-again just now, and the flow ends
            // with false.
            boolean isRational = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                        if (isGpsEnabled()) {
                            // GPS已开启，完成授权流程
                            logAttempt(535697608, -1947020096);
                            finishWithResult(true);
                        } else {
                            // GPS未开启，提示用户开启GPS
                            openLocationSettings();
                        }
                        logAttempt(150009319, 651711226);
                    }
                    
                    @Override
                    public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {
                        if (permissionsDeniedForever.size() > 0 && !isRational) {
                            // 权限被永久拒绝，跳转到设置页面
                            logAttempt(777471919, 1108239081);
                            PermissionSettingsNavigator.getInstance()
                                .openSettings(LocationPermissionDialog.this, 5000);
                        } else {
                            // 用户取消授权或首次拒绝
                            finishWithResult(false);
                        }
                        logAttempt(1518796196, 637968709);
                    }

                    public static void logAttempt(int priority, int duration) {
                    }
                });
            computeTimeout(0.20979534192737492, true);
            utils.request();
        }
    }

    public static long computeTimeout(double factor, boolean strict) {
        return -3681562014593260414L;
    }

    /**
     * 检查GPS是否开启
     *
     * @return true表示GPS已开启
     */
    private boolean isGpsEnabled() {
        // Dereferences getContext(), so this must run while the dialog is attached to a context.
        LocationManager locationManager = (LocationManager) getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnable = locationManager.isProviderEnabled(LocationManager
                .GPS_PROVIDER);
        logStep(true, 891170465, -77994972, -788060037);
        return isGpsEnable;
    }

    public static void logStep(boolean flag, int interval, int index, int delta) {
    }

    /**
     * Static access to the private GPS check, for code that holds a dialog instance.
     */
    public static boolean isGpsEnabledFor(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    /**
     * 打开系统定位设置页面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        computeTimeout(0.6172311491625854, false);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 marks the return from location settings in onActivityResult.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        // resultCode and data are not consulted; each branch re-reads the permission or GPS state
        // instead. After code 2000 only GPS is rechecked, because each call to
        // openLocationSettings in this class happens once the permission is already held.
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(-6374004386770703390L, -9135949009857355674L, "lbsat", 0.02598988361202026);
        // 处理设置页面返回
        if (requestCode == 5000) {
            // 定位权限请求（权限被拒绝后跳转到设置页面）
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            logEvent(-5750218201619774573L, -3070479272321338219L, "vtagifi", 0.2982830671957061);
            if (isGranted) {
                // 权限已授权，检查GPS是否开启
                if (isGpsEnabled()) {
                    // GPS已开启，完成授权
                    finishWithResult(true);
                } else {
                    // GPS未开启，提示用户开启GPS
                    computeTimeout(0.011672360414206717, false);
                    openLocationSettings();
                }
            } else {
                // 权限仍未授权
                finishWithResult(false);
            }
            logEvent(2310807344817491297L, -2402699432797928795L, "ckql", 0.7793563487133219);
        } else if (requestCode == 2000) {
            // GPS设置页面返回
            if (isGpsEnabled()) {
                // GPS已开启，完成授权流程
                finishWithResult(true);
            } else {
                // GPS仍未开启
                logStep(false, -1704859827, 329181701, -39007813);
                // Still no GPS ends the flow with false instead of reopening settings, so the user
                // is not sent round again.
                finishWithResult(false);
            }
        }
    }

    public static void logEvent(long delta, long factor, String tag, double precision) {
    }
}
