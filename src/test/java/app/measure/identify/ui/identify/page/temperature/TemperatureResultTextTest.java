package app.measure.identify.ui.identify.page.temperature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obmeren.app.AppResources;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.adloader.AdModule;
import app.adloader.SdkInfo;
import app.adloader.SdkManager;
import app.bridge2.SdkBridge;
import app.bridge2.SdkInfoProvider;
import app.helper.HttpUtils;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TemperatureResultTextTest {

    private static String waitForText(TextView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return view.getText().toString();
    }

    @Test
    public void showsTheTemperatureAndHowItFeelsAtTheMeasuredPlace() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        SdkManager.getInstance().registerService(AdModule.class, new SdkBridge());
        System.setProperty(HttpUtils.SERVICE_BASE_SETTING, BackendStandIn.start());
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(AppResources.id.tv_temprature_measure).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent resultIntent = shadowOf(measure).getNextStartedActivity();

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, resultIntent).setup().get();

        // The stand-in's weather at the default place (latitude 23): 21 degrees, feeling like 20
        assertEquals("21°C", waitForText(result.findViewById(AppResources.id.tv_temperature)));
        assertEquals("Feels like 20", waitForText(result.findViewById(AppResources.id.tv_body_temperature)));
    }
}
