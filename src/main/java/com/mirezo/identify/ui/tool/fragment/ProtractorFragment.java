/*
 * Runs a protractor screen that lays an angle dial over a camera preview. The dial reports angles
 * through its result listener to the angle label. The status label toggles between locking, which
 * takes a picture and shows it as a frozen image, and re-measuring, which hides that image. Camera
 * permission gates locking: without it the authorize label stays visible, and tapping it asks
 * again through showCameraDialog. The locked field tracks which of the two states the status label
 * shows.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.dorvitra.app.AppResources;
import app.ui.gauge.AngleDialView;
import app.idcard.camera.view.CameraPreviewView;

import app.helper.DisplayUtils;

import camera2.CameraCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorFragment extends BaseToolFragment {
    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private CameraPreviewView cameraView;
    private AngleDialView protractorView;
    private TextView angleText;
    private ImageView lockImageView;
    private TextView statusText;
    private TextView authorizeText;
    /**
     * False means live measuring; true means a picture was requested and the status label reads
     * re-measure.
     */
    private boolean locked = false;

    /**
     * Formats the angle with DisplayUtils and appends the angle unit string.
     */
    private void showAngle(float angle) {
        angleText.setText(DisplayUtils.formatFloat(angle) + getString(AppResources.string.pub_identify_angle));
    }

    private void onAuthorizeClick() {
        Log.e(TAG, "tv_authorize click");
        requestCameraPermission();
    }

    /**
     * Acts only when camera permission is granted and the camera view is bound; otherwise it does
     * nothing.
     */
    private void refreshPermissionState() {
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }
    }

    /**
     * liveUpdates only controls the back button; the argument bundle stays empty.
     */
    public static ProtractorFragment newInstance(boolean liveUpdates) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setShowBackButton(liveUpdates);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only cameraView is null-checked; the dial and both labels are used directly, so the layout
     * must contain them.
     */
    private void setupListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        protractorView.setResultListener(angle -> showAngle(angle));
        QfqFunctionUtil.setClickEvent(statusText, () -> onLockClick());
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());
    }

    /**
     * The dialog's boolean result is passed to onPermissionResult.
     */
    private void requestCameraPermission() {
        showCameraDialog(isGranted -> {
            onPermissionResult(isGranted);
        });
    }

    /**
     * Shows the dial's current angle before any listener callback arrives, then asks for camera
     * permission at startup if it is not yet granted.
     */
    private void restoreAngle() {
        float angle = protractorView.getCurrentAngle();
        angleText.setText(DisplayUtils.formatFloat(angle) + getString(AppResources.string.pub_identify_angle));

        if (!PermissionUtils.isGranted("CAMERA")) {
            requestCameraPermission();
        }
    }

    /**
     * The authorize label is hidden on grant and shown on denial, so the user can tap it to ask
     * again.
     */
    private void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            authorizeText.setVisibility(View.INVISIBLE);
            refreshPermissionState();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without permission only a toast appears and locked is unchanged. When locked, the label goes
     * back to lock and the frozen image is hidden; when unlocked, the label reads re-measure and a
     * picture is requested, which takeoPictureCallback later shows. locked flips even when
     * cameraView is null.
     */
    private void onLockClick() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_protractor_lock_tip));
            return;
        }
        if (locked) {
            statusText.setText(getString(AppResources.string.pub_identify_lock));
            lockImageView.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        } else {
            statusText.setText(getString(AppResources.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
        locked = !locked;
    }


    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        protractorView = findViewById(AppResources.id.protractor_view);
        angleText = findViewById(AppResources.id.tv_angle);
        statusText = findViewById(AppResources.id.tv_status);
        lockImageView = findViewById(AppResources.id.iv_lock);
        authorizeText = findViewById(AppResources.id.tv_authorize);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        restoreAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPermissionState();
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_protractor_instruction_content);
    }

    /**
     * Only a non-null bitmap replaces and shows the lock image; the obtain argument is not used.
     */
    private CameraCallbacks.TakePictureCallback takePictureCallback = new CameraCallbacks.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int obtain) {
            if (bitmap != null) {
                lockImageView.setImageBitmap(bitmap);
                lockImageView.setVisibility(View.VISIBLE);
                if (cameraView != null) {
                    cameraView.openCamera();
                }
            }
        }
    };


}
