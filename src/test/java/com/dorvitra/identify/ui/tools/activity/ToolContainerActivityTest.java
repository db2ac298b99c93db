package com.dorvitra.identify.ui.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mirezo.identify.AppResources;
import com.mirezo.identify.ui.tool.fragment.LumeterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ToolContainerActivityTest {

    @Test
    public void lightToolShowsTheSensorReading() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowManager = shadowOf(sensorManager);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowManager.addSensor(light);

        Intent intent = new Intent(app, ToolContainerActivity.class).putExtra("toolType", 6);
        ToolContainerActivity activity = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        Fragment tool = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(tool instanceof LumeterFragment);

        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{123.9f}).build();
        shadowManager.sendSensorEventToListeners(event);
        assertEquals("123Lux", ((TextView) tool.getView().findViewById(AppResources.id.tv_value)).getText().toString());
    }

    @Test
    public void unknownToolTypeClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", 42);
        assertTrue(Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get().isFinishing());
    }
}
