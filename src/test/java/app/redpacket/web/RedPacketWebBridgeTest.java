package app.redpacket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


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
}
