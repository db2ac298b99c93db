package scanner.tools.identify.ui.identify.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.concurrent.TimeUnit;

import app.toolbox.identify.AppResources;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.MeasureSwitchDialog;

@RunWith(RobolectricTestRunner.class)
public class MeasureHeightTextTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetic;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        MMKV.defaultMMKV().encode("measure_number_of_use", 1);
    }

    private MeasureHeightActivity start(int bodyHeight) {
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
        // As IndexFragment opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureHeightActivity.class)
                .putExtra("isExperience", true).putExtra("isGroundMode", true);
        return Robolectric.buildActivity(MeasureHeightActivity.class, intent).setup().get();
    }

    private void click(MeasureHeightActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttle
    }

    @Test
    public void showsTheStoredBodyHeight() {
        MeasureHeightActivity activity = start(172);

        String shown = ((TextView) activity.findViewById(AppResources.id.tv_height)).getText().toString();
        assertTrue(shown, shown.contains("172"));
    }

    @Test
    public void switchingModeAfterTheFirstPointAsksWithTheOtherModeNamed() {
        MeasureHeightActivity activity = start(160);
        click(activity, AppResources.id.iv_confirm);   // leave the aiming stage
        click(activity, AppResources.id.iv_confirm);   // the next reading is the bottom point
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 6.9f, 6.9f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{0f, 20f, -40f}).build());

        click(activity, AppResources.id.ll_switch_mode);

        MeasureSwitchDialog dialog = (MeasureSwitchDialog) activity.getSupportFragmentManager().findFragmentByTag("changeMode");
        String tip = ((TextView) dialog.getView().findViewById(AppResources.id.tv_tip)).getText().toString();
        assertEquals("Switch to 【" + activity.getString(AppResources.string.pub_identify_not_on_the_ground) + "】?", tip);
    }
}
