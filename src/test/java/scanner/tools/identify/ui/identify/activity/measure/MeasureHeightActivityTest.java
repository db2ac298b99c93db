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

import app.identify.IdentifyTestSupport;
import app.toolbox.identify.AppResources;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.MeasureSwitchDialog;

@RunWith(RobolectricTestRunner.class)
public class MeasureHeightActivityTest {

    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetic;

    @Before
    public void initMmkvAndSensors() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 160);
        MMKV.defaultMMKV().encode("measure_number_of_use", 1);
    }

    private void tilt(float pitchDegrees) {
        double rad = Math.toRadians(pitchDegrees);
        // Gravity along y by sin(pitch): SensorManager.getOrientation gives |pitch| back
        float[] gravity = {0f, (float) (9.8 * Math.sin(rad)), (float) (9.8 * Math.cos(rad))};
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(gravity).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{0f, 20f, -40f}).build());
    }

    private void confirm(MeasureHeightActivity activity) {
        activity.findViewById(AppResources.id.iv_confirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttle
    }

    @Test
    public void groundModeHeightComesFromBodyHeightAndTheTwoAngles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureHeightActivity.class).putExtra("isGroundMode", true);
        MeasureHeightActivity activity = Robolectric.buildActivity(MeasureHeightActivity.class, intent).setup().get();
        String shown = ((TextView) activity.findViewById(AppResources.id.tv_height)).getText().toString();
        assertTrue(shown, shown.contains("160")); // the stored body height

        confirm(activity);          // leave the aiming stage
        confirm(activity);          // take the bottom point
        tilt(45f);
        confirm(activity);          // take the top point
        tilt(80f);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // d = tan(45°) x 1.60 m = 1.60 m; top = 1.60 - tan(10°) x 1.60 = 1.32 m
        assertEquals("1.32", result.getStringExtra("measureHeight"));
        assertEquals("45.0", result.getStringExtra("lookDownAngle").substring(0, 4));
    }

    @Test
    public void groundModeTopAboveEyeLevelAddsToBodyHeight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureHeightActivity.class).putExtra("isGroundMode", true);
        MeasureHeightActivity activity = Robolectric.buildActivity(MeasureHeightActivity.class, intent).setup().get();
        confirm(activity);          // leave the aiming stage
        confirm(activity);          // take the bottom point
        tilt(45f);
        confirm(activity);          // take the top point, aimed 30° above level
        tilt(120f);

        Intent result = shadowOf(activity).getNextStartedActivity();
        // d = 1.60 m; top = 1.60 + tan(30°) x 1.60 = 2.52 m
        assertEquals("2.52", result.getStringExtra("measureHeight"));
    }

    @Test
    public void switchingModeAfterTheFirstPointAsksWithTheOtherModeNamed() {
        // as IndexFragment opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureHeightActivity.class)
                .putExtra("isExperience", true).putExtra("isGroundMode", true);
        MeasureHeightActivity activity = Robolectric.buildActivity(MeasureHeightActivity.class, intent).setup().get();
        confirm(activity);          // leave the aiming stage
        confirm(activity);          // the next reading is the bottom point
        tilt(45f);

        activity.findViewById(AppResources.id.ll_switch_mode).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        MeasureSwitchDialog dialog = (MeasureSwitchDialog) activity.getSupportFragmentManager().findFragmentByTag("changeMode");
        String tip = ((TextView) dialog.getView().findViewById(AppResources.id.tv_tip)).getText().toString();
        assertEquals("Switch to 【" + activity.getString(AppResources.string.pub_identify_not_on_the_ground) + "】?", tip);
    }

    @Test
    public void cameraRunsWhileMeasuringAndIsReleasedWhenTheScreenStops() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureHeightActivity.class).putExtra("isGroundMode", true);
        IdentifyTestSupport.assertCameraRunsOnlyWhileShown(
                Robolectric.buildActivity(MeasureHeightActivity.class, intent).setup(), AppResources.id.camera_view);
    }
}
