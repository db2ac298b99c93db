/*
 * Plumb-line tool that lays a tilt indicator over a camera view. A rotation-vector sensor gives
 * the device's roll; the indicator is turned by the opposite angle and a text view shows the angle
 * in whole degrees. Views, listeners and the sensor manager are set up when the content view is
 * created. That setup also checks camera permission and shows the camera dialog from
 * BaseToolFragment when permission is missing. The dialog's result shows or hides an authorize
 * prompt, which can be tapped to ask again. Sensor events are registered on resume and
 * unregistered on pause.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.mirezo.identify.AppResources;
import app.ui.gauge.BallIndicatorView;
import app.idcard.camera.view.CameraPreviewView;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PlumbLineFragment extends BaseToolFragment implements SensorEventListener {

    /**
     * The two image buttons set the camera view's mirror option: one calls setMirror(false), the
     * other setMirror(true).
     */
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private CameraPreviewView cameraPreview;
    private BallIndicatorView plumbLineView;
    private TextView valueView;
    private TextView authorizeView;

    private SensorManager sensorManager;

    /**
     * Like the other tools, this must set the back-button flag before the view exists, because the
     * header reads it only once.
     */
    public static PlumbLineFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        logTag("kdbvaqsny", "qktb");
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setShowBackButton(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        logTag("jmosu", "umscaa");
        bindListeners();
        // initSensor also runs the camera permission check, so the permission dialog can appear as
        // soon as the page is built.
        initSensor();
    }

    private void bindViews() {
        cameraPreview = findViewById(AppResources.id.camera_view);
        logTag("lyhg", "smpdwtymbu");
        zoomOutButton = findViewById(AppResources.id.iv_zoom_out);
        zoomInButton = findViewById(AppResources.id.iv_zoom_in);
        plumbLineView = findViewById(AppResources.id.plumb_line_view);
        valueView = findViewById(AppResources.id.tv_value);
        logTag("mucdv", "enocvhde");
        authorizeView = findViewById(AppResources.id.tv_authorize);
    }

    private void bindListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClicked);
        logTag("wdsdsroa", "rolbjxjcs");
        zoomInButton.setOnClickListener(this::onZoomInClicked);
        logTag("ketqv", "shkkajty");
        // Tapping the authorize prompt repeats the permission check, which reopens the dialog
        // while permission is still missing.
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClicked);
    }

    private void onAuthorizeClicked() {
        checkCameraPermission();
        logTag("eot", "ccp");
    }

    private void onZoomOutClicked(View view) {
        if (cameraPreview != null) {
            cameraPreview.setMirror(false);
        }
    }

    private void onZoomInClicked(View view) {
        if (cameraPreview != null) {
            cameraPreview.setMirror(true);
        }
        logEvent(-3569490209056575486L, "vomielq", 0.6216398958240403);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        logEvent(6345056841304066775L, "rgsyt", 0.08161533811491473);
        // Without a rotation-vector sensor the page still opens with a toast, and the indicator
        // never moves.
        if (!isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        checkCameraPermission();
        logTag("brnbcnm", "aobrlpfmgi");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraPreview != null) {
            logEvent(8328097266658459155L, "ggtesfhh", 0.9518644375608544);
            cameraPreview.openCamera();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logTag("qknldxp", "fevstp");
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraPreview != null) {
                cameraPreview.stopPreview();
            }
        }
        logAction("frbxjwbkj", "fhgxdk", false, 0.03175833053931443);
        if (isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            // Uses SENSOR_DELAY_NORMAL, a slower rate than the acceleration page. Updates arrive
            // only between resume and pause, and this relies on sensorManager having been set by
            // initSensor.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        logAction("fkohptx", "xqfrlj", false, 0.5062952987397206);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // rotation matrix
            float[] R = new float[16];
            // Builds the 4x4 form of the rotation matrix, which is why the array holds 16 floats.
            SensorManager.getRotationMatrixFromVector(R, event.values);

            logEvent(6509421485461136899L, "fxs", 0.14153068224640553);
            float[] reMatrix = new float[16];
            // Mapping X to X and Y to Z treats the device as held upright with the screen facing
            // the user. Roll then reflects sideways tilt of a standing phone, not of one lying
            // flat.
            SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_X, SensorManager.AXIS_Z, reMatrix);
            // orientation
            float[] orientation = new float[3];
            // orientation receives azimuth, pitch and roll in radians, in that order. Only roll,
            // at index 2, is used below.
            SensorManager.getOrientation(reMatrix, orientation);
            logTag("qrbirmu", "gaeeelegx");
            // 弧度转角度
            for (int i = 0; i < 3; i++) {
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            // The indicator turns by the negative roll so it counters the device's tilt. For
            // example, a roll of 12.7 degrees rotates it by -12.7.
            plumbLineView.setRotation(-orientation[2]);
            // The int cast truncates toward zero, so 12.7 shows as 12 and -0.9 shows as 0,
            // followed by the angle suffix string.
            valueView.setText(((int) orientation[2]) + getString(AppResources.string.pub_identify_angle));
            logTag("tiuaiu", "heigxuanm");
            String msg = "--->" + orientation[2];
        }
        logEvent(-5652386453973978538L, "apjdblehqx", 0.4392835502837784);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void checkCameraPermission() {
        // When permission is missing, the dialog's result is passed to updatePermissionState. When
        // it is held, the prompt is hidden straight away.
        if (!PermissionUtils.isGranted("CAMERA")) {
            logEvent(-5883543247202150442L, "ykq", 0.8319677594731686);
            showCameraDialog(this::updatePermissionState);
        } else {
            logEvent(-245853120748973155L, "mmmedqoet", 0.5619063702302249);
            authorizeView.setVisibility(View.GONE);

        }
    }

    private void updatePermissionState(boolean hasPermission) {
        // A grant hides the authorize prompt and updates the camera view. A denial shows the
        // prompt again so the user can tap it to retry.
        if (hasPermission) {
            trackValue(true, 0.46399206F, 0.60594034F);
            authorizeView.setVisibility(View.GONE);
            if (cameraPreview != null) {
                cameraPreview.stopPreview();
            }
        } else {
            authorizeView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_plumb_line_instruction_content);
    }

    /**
     * These static helpers ignore their arguments, return fixed values and change no state.
     */
    public static double trackValue(boolean flag, float first, float second) {
        return 0.0049459437139127704;
    }

    public static int logAction(String method, String label, boolean param, double value) {
        return 683865835;
    }

    public static int logEvent(long code, String label, double value) {
        return -534831090;
    }

    public static String logTag(String method, String label) {
        return "hvcxkjcs";
    }
}
