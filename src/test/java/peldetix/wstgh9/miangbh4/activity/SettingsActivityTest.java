package peldetix.wstgh9.miangbh4.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.home.AppResources;

/**
 * The minimal settings page: the app opens it only under hidden names (web bridge, user centre),
 * so the test opens it from its manifest entry; its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void backClosesTheSettingsPage() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        page.findViewById(AppResources.id.iv_back).performClick();

        assertTrue(page.isFinishing());
    }
}
