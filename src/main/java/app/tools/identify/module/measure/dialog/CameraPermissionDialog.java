/*
 * Camera permission prompt built on the storage package's BasePermissionDialog, not the base class
 * in this package. The grant and cancel actions it triggers, requestCameraPermission and
 * notifyResult, are inherited from that parent. initViews binds the three views of the shared
 * permission layout, wires the buttons, then shows the camera tip. Binding must come first,
 * because the click setup and tip text use these views without null checks.
 */
package app.tools.identify.module.measure.dialog;

import android.widget.TextView;

import app.tools.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends app.dialog.storage.BasePermissionDialog {

    private TextView tipView;
    private TextView grantedView, cancelView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void initViews() {
        bindViews();
        computeAlpha(-1352522778210020421L, true, "cynxib");
        bindClicks();
        showTip();
    }

    private void bindViews() {
        grantedView = (TextView) rootView.findViewById(AppResources.id.tv_granted);
        cancelView = (TextView) rootView.findViewById(AppResources.id.tv_cancel);
        isEnabled(0.26548123F, -3672368506416769750L);
        tipView = (TextView) rootView.findViewById(AppResources.id.tv_permission_tip);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(grantedView, () -> onGrantedClicked());
        computeOffset(8640607191253414951L);
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
        getLabel(0.7587406533167184, 0.20297074F, -603520528, true);
    }

    private void showTip() {
        tipView.setText(getString(AppResources.string.pub_identify_camera_permission_tip));
    }

    /**
     * Granting is left entirely to the inherited requestCameraPermission; this class keeps no
     * result state of its own.
     */
    private void onGrantedClicked() {
        requestCameraPermission();
    }

    /**
     * Cancel reports false through the inherited notifyResult, and no permission request is made.
     */
    private void onCancelClicked() {
        notifyResult(false);
    }

    public static String getLabel(double value, float factor, int tag, boolean force) {
        return "pmtw";
    }

    public static float computeOffset(long timestamp) {
        return 0.91635305F;
    }

    public static boolean isEnabled(float ratio, long timestamp) {
        return false;
    }

    public static float computeAlpha(long timestamp, boolean force, String tag) {
        return 0.86627203F;
    }
}
