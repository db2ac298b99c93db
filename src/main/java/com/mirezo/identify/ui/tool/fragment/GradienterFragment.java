/*
 * Runs a bubble level. Accelerometer and magnetic-field readings arrive in onSensorChanged, which
 * copies them into the two value arrays and posts updateGradienter to the UI thread.
 * updateGradienter turns the latest pair into a rotation matrix and orientation angles, maps pitch
 * and roll to a bubble offset that is clamped to the gauge, and refreshes the two degree labels.
 * onResume registers the listeners and onPause removes them, so readings flow only while the
 * fragment is resumed. onResume uses the SensorManager that initSensors fetches during
 * onCreateView.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.dorvitra.app.AppResources;
import app.ui.gauge.IndicatorView;

import app.helper.DisplayUtils;

import annotation.NonNull2;

/**
 * 水平仪
 */

public class GradienterFragment extends BaseToolFragment implements SensorEventListener {
    private IndicatorView gradienterView;
    private TextView verticalDegreesView;
    private TextView horizontalDegreesView;

    private SensorManager sensorManager;
    /**
     * Null until the first event of each type arrives; updateGradienter returns early while either
     * array is null, so the bubble stays still until both sensors have reported once.
     */
    private float[] gravityValues = null;
    private float[] geomagneticValues = null;
    /**
     * Scratch buffers reused on every update: the 3x3 rotation matrix filled by getRotationMatrix,
     * and azimuth, pitch and roll in radians filled by getOrientation.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];

    /**
     * Angles last written to the labels. They start at 0, so a label first changes only once its
     * angle differs from 0 by more than 2 degrees.
     */
    private float lastVerticalDegrees;
    private float lastHorizontalDegrees;
    /**
     * Tilt in degrees at which the bubble reaches the gauge edge; larger tilts are pinned to the
     * edge.
     */
    private final int maxTiltDegrees = 30;


    /**
     * The toast does not stop setup: the SensorManager is still fetched, and onResume repeats the
     * availability check before registering anything.
     */
    private void initSensors() {
        if (!checkSensorsAvailable()) {
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Both sensors are required because getRotationMatrix needs a gravity vector and a geomagnetic
     * vector.
     */
    private boolean checkSensorsAvailable() {
        if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER) || !isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            return false;
        }
        return true;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Sensor callbacks hand off to the UI thread because updateGradienter writes to views.
     */
    private void postAngleUpdate() {
        ThreadUtils.runOnUiThread(() -> updateGradienter());
    }


    /**
     * liveUpdates only controls the back button; the argument bundle stays empty.
     */
    public static GradienterFragment newInstance(boolean liveUpdates) {
        Bundle args = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        fragment.setShowBackButton(liveUpdates);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        gradienterView = findViewById(AppResources.id.gradienter_view);
        verticalDegreesView = findViewById(AppResources.id.tv_vertical_degrees);
        horizontalDegreesView = findViewById(AppResources.id.tv_horizontal_degrees);
    }

    private void updateGradienter() {
        if (gravityValues == null || geomagneticValues == null) {
            return;
        }

        //更新旋转矩阵
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, geomagneticValues)) {
            //更新设备方向角
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            //获取顶部或尾部翘起角度
            float pitch = (float) Math.toDegrees(orientationAngles[1]);
            String pitchText = "顶部或尾部翘起的角度：" + pitch;

            //获取左侧或右侧翘起角度
            float roll = (float) Math.toDegrees(orientationAngles[2]);
            String rollText = "左侧或右侧翘起的角度：" + roll;

            // Offsets of the bubble from the gauge centre, in the same units as getRadius.
            float deltaX;//水泡的x坐标
            float deltaY;//水泡的y坐标

            // The travel span is the gauge radius minus the bubble radius. With radius 100 and
            // bubble radius 20 the span is 80, so roll 15 gives 80 * 15 / 30 = 40, roll 45 gives
            // 80, and roll -45 gives -80.
            if (Math.abs(roll) <= maxTiltDegrees) {
                //绝对值小于等于maxTiltDegrees度时，水泡按角度比例水平移动
                deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * roll / maxTiltDegrees;
            } else if (roll > maxTiltDegrees) {
                //当大于maxTiltDegrees度时，水泡停在最右侧
                deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
            } else {
                //当小于负maxTiltDegrees度时，水泡停在最左侧
                deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
            }

            // Same mapping applied to pitch: a positive pitch moves the bubble toward the bottom
            // and a negative pitch toward the top, up to the same span.
            if (Math.abs(pitch) <= maxTiltDegrees) {
                //绝对值小于等于maxTiltDegrees度时，水泡按角度比例垂直移动
                deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * pitch / maxTiltDegrees;
            } else if (pitch > maxTiltDegrees) {
                //当大于maxTiltDegrees度时，水泡停在最底部
                deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
            } else {
                //当小于负maxTiltDegrees度时，水泡停在顶部
                deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
            }

            String deltaXText = "deltaX--->" + deltaX;
            String deltaYText = "deltaY--->" + deltaY;

            // The bubble is moved on every update, while the labels below change only on larger
            // moves.
            gradienterView.setXY(deltaX, deltaY);
            // The label is rewritten only when pitch has moved more than 2 degrees since the last
            // write, which limits text updates at the game sensor rate. It shows the absolute
            // value, so tilting either way reads the same.
            if (Math.abs(lastVerticalDegrees - pitch) > 2) {
                lastVerticalDegrees = pitch;
                verticalDegreesView.setText(DisplayUtils.formatFloat(Math.abs(pitch)) + getString(AppResources.string.pub_identify_angle));
            }
            if (Math.abs(lastHorizontalDegrees - roll) > 2) {
                lastHorizontalDegrees = roll;
                horizontalDegreesView.setText(DisplayUtils.formatFloat(Math.abs(roll)) + getString(AppResources.string.pub_identify_angle));
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        initSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When either sensor is missing, no listener is registered and the gauge never moves.
        if (!checkSensorsAvailable()) {
            return;
        }
        // 获取重力传感器的默认实例
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 注册监听器
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

        // 获取地磁场传感器的默认实例
        Sensor magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // 注册监听器
        sensorManager.registerListener(this, magneticFieldSensor, SensorManager.SENSOR_DELAY_GAME);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each reading of either type posts an update, so updateGradienter runs once per event
        // using whatever the other sensor last sent.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are cloned because the framework may reuse the event object after
                // this callback returns.
                gravityValues = event.values.clone();
                postAngleUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagneticValues = event.values.clone();
                postAngleUpdate();
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_gradienter_instruction_content);
    }

}
