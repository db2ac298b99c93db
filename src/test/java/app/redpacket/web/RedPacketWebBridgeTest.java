package app.redpacket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.CalendarContract;
import android.view.ViewGroup;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import androidx.fragment.app.FragmentActivity;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.google.gson.Gson;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import vch.qqf.common.dto.QfqModuleConfig;


@RunWith(RobolectricTestRunner.class)
public class RedPacketWebBridgeTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static FeedAdvertView feedOn(RedPacketGroupWebViewActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FeedAdvertView) {
                return (FeedAdvertView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void groupPageBridgeOpensPagesAndLaysTheFeedAdOverThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://h5.test/group");
        RedPacketGroupWebViewActivity activity = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
        assertEquals("https://h5.test/group", shadowOf(activity.getWebView()).getLastLoadedUrl());
        RedPacketWebBridge bridge = (RedPacketWebBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.openActivity("moneybox", null);
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bridge.openWebModuleWithType(0, "https://h5.test/next", "{}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketGroupWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.test/next", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getBooleanExtra("fromweb", false));

        bridge.share("qq", "Title", "Body", "https://h5.test/share", "https://h5.test/coin", "c", "u");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareBoardActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Title", share.getStringExtra("SHARE_TITLE"));

        bridge.showAdverView2("120|300|0", "feed_code", "feed");
        ShadowLooper.idleMainLooper();
        assertNotNull(feedOn(activity));

        bridge.closeAdvertView();
        ShadowLooper.idleMainLooper();
        assertNull(feedOn(activity));
    }

    private static RedPacketGroupWebViewActivity openGroupPageWithCalendarAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://h5.test/group");
        return Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void pageAddsACalendarReminderOnceCalendarAccessIsGranted() {
        RedPacketGroupWebViewActivity activity = openGroupPageWithCalendarAccess();
        RedPacketWebBridge bridge = (RedPacketWebBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.addCalendarSchedule("Open the red packet", 1_800_000_000_000L, 1_800_000_600_000L);

        ShadowContentResolver.InsertStatement event = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getUri());
        assertEquals("Open the red packet", event.getContentValues().getAsString(CalendarContract.Events.TITLE));
    }

    // the device's first calendar the app may write to has id 3 (id 1 is another, read-only one)
    @Test
    public void calendarReminderGoesToAWritableCalendar() {
        RedPacketGroupWebViewActivity activity = openGroupPageWithCalendarAccess();
        RedPacketWebBridge bridge = (RedPacketWebBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        shadowOf(activity.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 3;
            }

            @Override
            public void close() {
            }
        });

        bridge.addCalendarSchedule("Open the red packet", 1_800_000_000_000L, 1_800_000_600_000L);

        ShadowContentResolver.InsertStatement event = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(Long.valueOf(3), event.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID));
    }

    // the group page as a fragment (nothing in the app creates it): its page asks where the device is
    // and has the location settings opened
    @Test
    public void groupFragmentPageGetsTheDeviceLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.25);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        RedPacketGroupWebViewFragment fragment = RedPacketGroupWebViewFragment.newInstance(
                new Gson().fromJson("{\"url\":\"https://h5.test/group\"}", QfqModuleConfig.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("https://h5.test/group", shadowOf(fragment.getWebView()).getLastLoadedUrl());

        RedPacketWebBridge bridge = (RedPacketWebBridge) shadowOf(fragment.getWebView()).getJavascriptInterface("DRQFQ");
        assertEquals("30.5,114.25", bridge.getLocationAddress());

        bridge.openPermission("gps");
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
