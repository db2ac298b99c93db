package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ad.webview.WebAdActivity;
import app.ads4.AdManager2;
import app.chicken.IndexViewModel;
import app.sdk.main.ad.view.AdWebView;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }


    private MyWebViewActivity open() {
        return Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
    }

    private WebJsBridge bridgeOf(MyWebViewActivity activity) {
        return (WebJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
    }

    @Test
    public void pageCallsOpenScreensAndCountRedPackets() {
        MyWebViewActivity activity = open();
        WebJsBridge bridge = bridgeOf(activity);
        assertTrue(bridge.getRaiseChickenFlag());

        for (int i = 0; i < 4; i++) {
            bridge.getRedPacketRecord();
        }
        assertEquals(3, MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0));

        bridge.IntentSetting();
        ShadowLooper.idleMainLooper();
        assertEquals(UserSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bridge.openWebModuleWithType(0, "https://h5.test/withdraw", "ad1");
        ShadowLooper.idleMainLooper();
        assertEquals(MyWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheBackKeyAnswerOneLeavesThePage() {
        MyWebViewActivity activity = open();
        WebJsBridge bridge = bridgeOf(activity);

        bridge.onKeyBackPress("0");
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        bridge.onKeyBackPress("1");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageFeedAdLiesOverThePageUntilClosedAndWithdrawOpensItsPage() {
        MyWebViewActivity activity = open();
        WebJsBridge bridge = bridgeOf(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);

        bridge.showAdvertView("0|240|16", "feed_code");
        ShadowLooper.idleMainLooper();
        assertTrue(content.findViewWithTag("feed") instanceof FeedAdvertView);

        bridge.closeAdvertView();
        ShadowLooper.idleMainLooper();
        assertNull(content.findViewWithTag("feed"));

        bridge.navToWithdraw();
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), withdraw.getComponent().getClassName());
        assertTrue(withdraw.getStringExtra(WebAdActivity.EXTRA_URL).endsWith("account/chickenwithdraw"));

        bridge.share("qq", "Title", "Body", "https://h5.test/img", "https://h5.test/coin", "c", "u");
        assertEquals("Title", shadowOf(activity).getNextStartedActivity().getStringExtra("SHARE_TITLE"));
    }

    // no video plays behind the signed ad-config check; the page is still told the video closed
    @Test
    public void mixVideoEndsInThePagesVideoCloseCallback() {
        MyWebViewActivity activity = open();
        bridgeOf(activity).loadMixVideoAd("video_code", "1");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity.getWebView()).getLastLoadedUrl(), shadowOf(activity.getWebView()).getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose("));
    }

    // a page in a web view that takes results is told the video closed, with its token and result text
    @Test
    public void videoCloseGivesAResultWebViewTheTokenAndText() {
        AdWebView webView = new AdWebView(open(), null);
        AdManager2.onVideoAdClose(webView, "token1", "done");
        assertEquals("javascript:QFQ.onVideoAdClose('token1','done')", shadowOf(webView).getLastLoadedUrl());
    }

    // a withdrawal done on the page (type 1) has the game index reload
    @Test
    public void withdrawSuccessReloadsTheIndex() {
        IndexViewModel.getInstance().loading.setValue(false);
        bridgeOf(open()).withdrawSuccess(1);
        assertEquals(Boolean.TRUE, IndexViewModel.getInstance().loading.getValue());
    }

    // the page calls the bridge on the WebView's JavaBridge thread, not the main thread
    @Test
    public void withdrawSuccessFromTheBridgeThreadReloadsTheIndex() throws Exception {
        IndexViewModel.getInstance().loading.setValue(false);
        WebJsBridge bridge = bridgeOf(open());
        Throwable[] failure = new Throwable[1];
        Thread jsThread = new Thread(() -> {
            try {
                bridge.withdrawSuccess(1);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        jsThread.start();
        jsThread.join();
        ShadowLooper.idleMainLooper();
        assertNull(failure[0]);
        assertEquals(Boolean.TRUE, IndexViewModel.getInstance().loading.getValue());
    }
}
