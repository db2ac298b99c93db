package app.sdk.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.core.AppResources;

@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    // The extra keys are hidden (""), so the page config and the url arrive under the same key.
    @Test
    public void pageConfigSetsToolbarAndButtonsAndThePageLoads() {
        String config = "{\"toolbar\":{\"title\":\"Help\"},\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":false}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class).putExtra("", config);
        ExtWebActivity activity = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();

        assertEquals("Help", ((TextView) activity.findViewById(AppResources.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(AppResources.id.close_iv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.id.back_iv).getVisibility());
        assertEquals(config, shadowOf((WebView) activity.findViewById(AppResources.id.tbsWebview)).getLastLoadedUrl());
    }

    @Test
    public void pageConfigAndPageStayWhenTheActivityIsRecreated() {
        String config = "{\"toolbar\":{\"title\":\"Help\"}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class).putExtra("", config);
        ExtWebActivity activity = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().recreate().get();

        assertEquals("Help", ((TextView) activity.findViewById(AppResources.id.title_tv)).getText().toString());
        assertEquals(config, shadowOf((WebView) activity.findViewById(AppResources.id.tbsWebview)).getLastLoadedUrl());
    }
}
