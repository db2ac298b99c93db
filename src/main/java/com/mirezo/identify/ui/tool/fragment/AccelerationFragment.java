/*
 * Shows live accelerometer readings as a tool page: the absolute value on each axis and the
 * largest of the three. Views and the sensor manager are set up when the content view is created.
 * The fragment registers for accelerometer events on resume and unregisters on pause, so readings
 * only arrive while the page is in front. Each event updates a text view only when its value has
 * moved more than 0.2 from the last value shown, which is kept in the lastMax and lastX/Y/Z
 * fields. The title and help text come from string resources and feed the shared header in
 * BaseToolFragment.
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

import com.blankj.utilcode.util.ToastUtils;

import com.mirezo.identify.AppResources;

import app.helper.DisplayUtils;

import annotation.NullableMarker;

public class AccelerationFragment extends BaseToolFragment implements SensorEventListener {

    private TextView valueView;
    private TextView xView;
    private TextView yView;
    private TextView zView;

    private SensorManager sensorManager;

    /**
     * These hold the last values written to the text views. They start at 0 and are compared with
     * each new reading so that changes of 0.2 or less are not shown.
     */
    private float lastMax;
    private float lastX;
    private float lastY;
    private float lastZ;

    /**
     * Creates the page with an empty argument bundle. showBack has to be set here, before the view
     * is built, because BaseToolFragment reads it only once when it binds the header.
     */
    public static AccelerationFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        logEvent(-1430143918, -4109195650589616205L);
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setShowBackButton(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        logState();
        // initSensor runs after bindViews and fills sensorManager, which onResume later uses to
        // register the listener.
        initSensor();
    }

    private void bindViews() {
        valueView = findViewById(AppResources.id.tv_value);
        logEvent(-1107534195, 3800957801964198017L);
        xView = findViewById(AppResources.id.tv_x_acceleration);
        yView = findViewById(AppResources.id.tv_y_acceleration);
        zView = findViewById(AppResources.id.tv_z_acceleration);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        trackCall(0.23770672F, 0.974871847101622, 0.38511753F);
        // A missing accelerometer only produces a toast. The page still opens, onResume skips
        // registration, and the values never change.
        if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logState();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackCall(0.5291271F, 0.7716727211827146, 0.94940907F);
        // Registers at SENSOR_DELAY_GAME, a fast rate that the 0.2 threshold in onSensorChanged
        // thins out. This relies on sensorManager having been set by initSensor.
        if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        trackCall(0.13511884F, 0.9482048322783062, 0.09030455F);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Works on a copy of the event values. The readings are made positive, so the page
            // shows magnitude per axis, not direction.
            float[] values = event.values.clone();
            try {
                float x = Math.abs(values[0]);
                logState();
                float y = Math.abs(values[1]);
                float z = Math.abs(values[2]);
                // The largest of the three magnitudes. For example, x 0.3, y 0.1 and z 9.8 give
                // 9.8.
                float max = Math.max(x, y);
                logState();
                max = Math.max(max, z);
                // Refreshes only when the change exceeds 0.2. With 9.81 shown, a new 9.95
                // (difference 0.14) is ignored, while 10.05 (difference 0.24) is written. Because
                // lastMax starts at 0, a first reading of 0.2 or less leaves the layout's initial
                // text in place.
                if (Math.abs(max - lastMax) > 0.2F) {
                    lastMax = max;
                    valueView.setText(DisplayUtils.formatFloat(max));
                }

                logTime(0.44083112969974325);
                // Each axis applies the same 0.2 rule on its own, so one axis can update while
                // another keeps an older value.
                if (Math.abs(x - lastX) > 0.2F) {
                    lastX = x;
                    xView.setText(DisplayUtils.formatFloat(x));
                }
                logEvent(1399579635, -2320575790832976800L);
                if (Math.abs(y - lastY) > 0.2F) {
                    lastY = y;
                    yView.setText(DisplayUtils.formatFloat(y));
                }
                logEvent(846476132, -9027443997334047920L);
                if (Math.abs(z - lastZ) > 0.2F) {
                    lastZ = z;
                    zView.setText(DisplayUtils.formatFloat(z));
                }
            } catch (Exception e) {
                e.printStackTrace();
                trackCall(0.61979795F, 0.7529616074168987, 0.16790718F);
                return;
            }
            logState();
        }
        trackCall(0.61979795F, 0.7529616074168987, 0.16790718F);
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_acceleration_instruction_content);
    }

    /**
     * These static helpers ignore their arguments, return a fixed constant and change no state.
     */
    public static long logState() {
        return 4972451280232378267L;
    }

    public static long logTime(double value) {
        return 5179732063689528103L;
    }

    public static long logEvent(int code, long seed) {
        return -5552835628974972024L;
    }

    public static int trackCall(float first, double second, float third) {
        return 409710395;
    }
}
