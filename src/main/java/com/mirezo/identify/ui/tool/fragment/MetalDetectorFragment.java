/*
 * Turns the magnetic field sensor into a metal detector reading that is live only while the
 * fragment is resumed. Each sensor event is posted to the UI thread, where updateReading shows a
 * value in µT. When the reading passes a user-set threshold, clamped to 1–1000, the text turns red
 * and a long vibration starts. The isVibrating flag keeps vibration started once per crossing and
 * is reset whenever the listener is dropped.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.dorvitra.identify.R;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金属探测器页面
 */
public class MetalDetectorFragment extends BaseToolFragment implements SensorEventListener {

    private EditText warnValueInput;
    private TextView valueText, settingText;
    private SensorManager sensorManager;
    /**
     * Default alarm level in µT until the user applies a value. applyWarnValue only ever stores
     * whole numbers from 1 to 1000.
     */
    private float warnThreshold = 130f;
    /**
     * Tracks whether a vibration is running, so crossing events start or cancel it once instead of
     * on every reading.
     */
    private boolean isVibrating = false;

    public static MetalDetectorFragment newInstance(boolean fromDailyTool) {
        Bundle args = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setShowBackButton(fromDailyTool);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        bindSettingClick();
        initSensor();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops readings in the background. Cancelling and clearing the flag ensures
        // the next over-threshold reading after resume starts vibration again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        VibrateUtils.cancel();
        isVibrating = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration repeats on every resume to pair with the unregister in onPause. It is
        // skipped when the sensor is missing or the manager was never obtained.
        if (isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD) && sensorManager != null) {
            Sensor magSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    private void bindViews() {
        warnValueInput = (EditText) findViewById(R.id.et_warn_value);
        settingText = (TextView) findViewById(R.id.tv_setting);
        valueText = (TextView) findViewById(R.id.tv_value);
    }

    private void bindSettingClick() {
        QfqFunctionUtil.setClickEvent(settingText, () -> applyWarnValue());
    }

    private void initSensor() {
        //获取传感器管理服务
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void applyWarnValue() {
        String value = warnValueInput.getText().toString();
        // Empty input leaves the value at 1, the lowest allowed threshold.
        int warnValue = 1;
        if (!StringUtils.isEmpty(value)) {
            // Text that is not a valid int is treated as out of range and clamped below.
            try {
                warnValue = Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                warnValue = value.trim().startsWith("-") ? 1 : 1000;
            }
        }
        // For example, "0" or "-3" becomes 1 and "1500" becomes 1000; "250" is kept.
        if (warnValue <= 0) {
            warnValue = 1;
        } else if (warnValue > 1000) {
            warnValue = 1000;
        }
        warnThreshold = warnValue;
        // The clamped value is written back so the field shows what is actually in use.
        warnValueInput.setText("" + (int) warnThreshold);
        warnValueInput.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // The three floats are copied out before posting, so the UI update does not read the
            // event object later.
            float values_x = event.values[0];
            float values_y = event.values[1];
            float values_z = event.values[2];
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateReading(values_x, values_y, values_z);
                }
            });
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * The largest signed axis value is taken before abs. For example, (30, -50, 45) gives 45 and
     * shows "45ut", while (-20, -40, -60) gives -20 and then 20. The display truncates to int, but
     * the threshold test uses the float.
     */
    private void updateReading(float values_x, float values_y, float values_z) {
        float max = Math.max(values_x, values_y);
        max = Math.max(max, values_z);
        max = Math.abs(max);
        valueText.setText((int)max + "ut");
        if (max > warnThreshold) {
            valueText.setTextColor(0xFFFF0000);
            if (!isVibrating) {
                isVibrating = true;
                // Integer.MAX_VALUE milliseconds keeps the vibration running until a reading at or
                // below the threshold, or onPause, cancels it.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueText.setTextColor(getThemeColor(R.color.pub_identify_ffffffff));
            if (isVibrating) {
                isVibrating = false;
                VibrateUtils.cancel();
            }
        }
    }

}
