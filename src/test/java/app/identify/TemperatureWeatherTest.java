package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.measure.identify.ui.identify.page.temperature.SearchCityActivity;
import app.measure.identify.ui.identify.page.temperature.TemperatureMeasureActivity;
import app.measure.identify.ui.identify.page.temperature.TemperatureResultActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
public class TemperatureWeatherTest {

    private static String waitForText(TextView view, String prefix) throws InterruptedException {
        for (int i = 0; i < 200 && !view.getText().toString().startsWith(prefix); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return view.getText().toString();
    }

    @Test
    public void measuredPlaceGetsItsWeatherAndASearchedCityReplacesIt() throws Exception {
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(AppResources.id.tv_temprature_measure).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent resultIntent = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, resultIntent).setup().get();
        TextView area = result.findViewById(AppResources.id.tv_area);
        assertEquals("\u9ed8\u8ba4\u57ce\u5e02\uff1a22.99657,113.32713", waitForText(area, "\u9ed8\u8ba4"));
        // the stand-in's weather there (latitude 23): 21 degrees, feeling like 20
        assertEquals("21°C", waitForText(result.findViewById(AppResources.id.tv_temperature), "21"));
        assertEquals("Feels like 20", waitForText(result.findViewById(AppResources.id.tv_body_temperature), "Feels"));

        result.findViewById(AppResources.id.tv_change).performClick();
        ShadowActivity.IntentForResult search = shadowOf(result).getNextStartedActivityForResult();
        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class, search.intent).setup().get();
        ((EditText) cities.findViewById(AppResources.id.et_search)).setText("Lisbon");
        cities.findViewById(AppResources.id.iv_search_icon).performClick();
        RecyclerView found = laidOutOnceFilled(cities.findViewById(AppResources.id.rv_search_result));
        found.getChildAt(0).performClick();
        assertEquals(5001, shadowOf(cities).getResultCode());
        shadowOf(result).receiveResult(search.intent, 5001, shadowOf(cities).getResultIntent());
        assertEquals("Lisbon", waitForText(area, "Lisbon"));
        // the city searched is among the hot cities the next search page offers
        SearchCityActivity again = Robolectric.buildActivity(SearchCityActivity.class, search.intent).setup().get();
        RecyclerView hot = laidOutOnceFilled(again.findViewById(AppResources.id.rv_hot_city));
        assertEquals("Lisbon", ((TextView) hot.getChildAt(0).findViewById(AppResources.id.tv_name)).getText().toString());
    }

    /** The list, once the stand-in's answer has filled it, laid out so its rows exist. */
    private static RecyclerView laidOutOnceFilled(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void cameraRunsWhileTheMeasurePageIsShownAndIsReleasedWhenItStops() {
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        IdentifyTestSupport.assertCameraRunsOnlyWhileShown(
                Robolectric.buildActivity(TemperatureMeasureActivity.class).setup(), AppResources.id.camera_view);
    }
}
