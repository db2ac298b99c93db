package ads.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.app.sdk.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.core.app.feature.activity.AnnouncementActivity;

/**
 * The announcement page shows the page it is given in its web view, closes on its close button,
 * and does not open without a page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {

    // The extra's name is a hidden string, which this build reads as "".
    private static Intent intentFor(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class);
        if (url != null) {
            intent.putExtra("", url);
        }
        return intent;
    }

    @Test
    public void showsTheGivenPageAndClosesOnTheCloseButton() {
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class,
                intentFor("https://notice.invalid/announcement.html")).setup().get();
        WebView webView = activity.findViewById(AppResources.id.web_view);
        assertEquals("https://notice.invalid/announcement.html", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(AppResources.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesWithoutAPage() {
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class, intentFor(null))
                .create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherPageOpeningBringsTheAnnouncementBackToTheFront() {
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class,
                intentFor("https://notice.invalid/announcement.html")).setup().get();

        Robolectric.buildActivity(Activity.class).create();

        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("https://notice.invalid/announcement.html", again.getStringExtra(""));
    }
}
