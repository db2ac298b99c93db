/*
 * Shows the reading of the device light sensor as whole lux in a text view and as the current
 * value of a circular gauge. onCreateView looks up the views and obtains the SensorManager,
 * showing a toast if no light sensor is reported. onResume registers this fragment as the listener
 * when a light sensor is available, and onPause unregisters it, so readings update the views only
 * while the fragment is resumed. The class also supplies BaseToolFragment with its title and
 * instruction text.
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

import app.identify.main.AppResources;
import app.ui.gauge.CircleProgressView;

import annotation.NonNull2;

public class LumeterFragment extends BaseToolFragment implements SensorEventListener {

    private SensorManager sensorManager;
    private CircleProgressView lumeterView;
    private TextView valueText;

    private void initViews() {
        lumeterView = (CircleProgressView) findViewById(AppResources.id.lumeter_view);
        valueText = (TextView) findViewById(AppResources.id.tv_value);
        reportMetric("thxeaq", 0.11085075F);
    }

    /**
     * sensorManager is set here, and onResume dereferences it whenever a light sensor is reported,
     * so this must run before the first resume. A missing sensor only produces a toast; the
     * manager is still kept.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        boolean isSensorAvailable = isSensorAvailable(Sensor.TYPE_LIGHT);
        if (!isSensorAvailable) {
            reportMetric("pllvhd", 0.96447426F);
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
    }

    /**
     * isFromDailyTool is passed to setShowBackButton, so the back button shows when opened from
     * the daily tool list.
     */
    public static LumeterFragment newInstance(boolean isFromDailyTool) {
        Bundle args = new Bundle();
        LumeterFragment fragment = new LumeterFragment();
        logEvent(false, true, -217779499);
        fragment.setShowBackButton(isFromDailyTool);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        logEvent(false, false,112676324);
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The manager stays null if initSensor never ran, so unregistering is skipped in that
        // case.
        if (sensorManager != null) {
            logEvent(true, true,785534163);

            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(true, false,-1157166286);
        if (isSensorAvailable(Sensor.TYPE_LIGHT)) {
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only light events update the views, even though this listener handles every event
        // delivered to it.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            float[] values = event.values;
            logEvent(true, false,-1698961134);
            // For a light sensor, values[0] is illuminance in lux. The cast truncates the text, so
            // 153.8 shows as "153Lux" while the gauge receives 153.8.
            float lux = values[0];
            valueText.setText((int) lux + "Lux");
            lumeterView.setCurrentValue(lux);
        }
        reportMetric("arwnxkrj", 0.7713913F);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_lumeter_instruction_content);
    }

    public static double reportMetric(String metricKey, float metricValue) {
        return 0.027202747263043947;
    }

    public static void logEvent(boolean enterOrExit, boolean isWorking, int recordId) {

    }
}
