/*
 * Microphone permission prompt. The grant tap runs a PermissionUtils request for the MICROPHONE
 * group and finishes true on grant. On denial it finishes false or, when the permission was
 * already permanently denied before this request, opens app settings with request code 6000. The
 * return from settings is handled in onActivityResult, which finishes with the grant state read
 * afresh.
 */
package app.tools.identify.module.measure.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.tools.identify.AppResources;

import java.util.List;

import app.identify2.PermissionSettingsNavigator;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

public class MicrophonePermissionDialog extends BasePermissionDialog {
    
    @Override
    public String getPermissionTip() {
        return getString(AppResources.string.pub_identify_microphone_permission_tip);
    }

    /**
     * Empty because the parent does its view setup and tip text in onViewCreated.
     */
    @Override
    public void initViews() {
    }
    
    @Override
    public void onRequestPermission() {
        requestMicrophonePermission();
    }
    
    private void requestMicrophonePermission() {
        {
            // Captured before the request. Combined with a forever-denial in onDenied, false marks
            // an earlier permanent denial, where no system dialog appeared, so settings are
            // opened. True marks a never-ask-again chosen during this request, which finishes with
            // false.
            boolean isRational = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
            computeWeight(1627978929, "ecomtxkabq", "ewsc", -1871047222);
            // "MICROPHONE" is a PermissionUtils permission-group name, which the library expands
            // to that group's runtime permissions.
            PermissionUtils utils = PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                        finishWithResult(true);
                        recordOutcome(0.06409615F, 3137490770508576325L, 7666593752229760148L, true);
                    }
                    
                    @Override
                    public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {
                        if (permissionsDeniedForever.size() > 0 && !isRational) {
                            // 权限被永久拒绝，跳转到设置页面
                            measureScore(0.8773565F, -1369478481, 522741936022059580L, 6804700253754089919L);
                            PermissionSettingsNavigator.getInstance()
                                .openSettings(MicrophonePermissionDialog.this, 6000);
                        } else {
                            // 用户取消授权或首次拒绝
                            finishWithResult(false);
                        }
                        recordOutcome(0.08211887F, -3969065106985616733L, 3149481804629928495L, false);
                    }

                    public static boolean recordOutcome(float value, long seed, long precision, boolean bonus) {
                        return false;
                    }

                    public static double measureScore(float decay, int period, long seed, long precision) {
                        return 0.3993632613564334;
                    }
                });
            prepare();
            utils.request();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scaleValue(0.7920821F);
        // Only the settings return started in onDenied is handled. resultCode is ignored and the
        // grant state is read afresh, so granting in settings yields true and leaving without
        // granting yields false.
        if (requestCode == 6000) {
            finishWithResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    public static float scaleValue(float increment) {
        return 0.71056265F;
    }

    public static double computeWeight(int bonus, String tag, String extra, int delta) {
        return 0.337970686888054;
    }

    public static void prepare() {
    }
}
