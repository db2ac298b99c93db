package app.webbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.adloader.LoginModule;
import app.client.core.manager.SdkManager;
import app.withdraw.tip.WithdrawTipActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

/** The base page bridge's handlers, as the main page's bridge (app.web.WebJsBridge) inherits them. */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pagePlacesAnAdInPositionAndOpensInnerAndOuterPages() {
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
        WebJsBridge<?> bridge = (WebJsBridge<?>) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        ViewGroup content = activity.findViewById(android.R.id.content);

        bridge.loadAdvertViewInPos("{\"adCode\":\"banner_code\",\"adType\":\"banner\",\"posX\":40}");
        ShadowLooper.idleMainLooper();
        assertTrue(content.findViewWithTag("banner") instanceof BannerAdvertView);
        bridge.closeAdvertViewInPos("banner");
        ShadowLooper.idleMainLooper();
        assertNull(content.findViewWithTag("banner"));

        // inner pages open in the ad module's web page, other module types through the ad facade
        bridge.openInnerWeb("https://h5.test/rule", "Rules");
        ShadowLooper.idleMainLooper();
        assertEquals(MyWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.openWebModuleWithType(2, "https://h5.test/game", null);
        ShadowLooper.idleMainLooper();
        Intent outer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outer.getAction());
        assertEquals("https://h5.test/game", outer.getDataString());
    }

    // the login module the app registers has no switch on for this platform: it asks the user first
    @Test
    public void bindingAnAuthPlatformGoesThroughTheLoginModule() throws Exception {
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
        WebJsBridge<?> bridge = (WebJsBridge<?>) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.bindAuthPlatform("alipay");

        Intent tip = null;
        for (int i = 0; i < 100 && tip == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            tip = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(WithdrawTipActivity.class.getName(), tip.getComponent().getClassName());
    }

    // with no login module configured, a bind call answers the page as bindAuthPlatform does
    @Test
    public void bindingWithoutALoginModuleAnswersThePage() {
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
        WebJsBridge<?> bridge = (WebJsBridge<?>) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        Map<Class, Object> services = ReflectionHelpers.getField(app.adloader.SdkManager.getInstance(), "services");
        Object loginModule = services.remove(LoginModule.class);
        try {
            bridge.bindWechat();
            ShadowLooper.idleMainLooper();
            assertFalse(activity.isFinishing());
        } finally {
            services.put(LoginModule.class, loginModule);
        }
    }

    // once the page listens for back, the back key leaves the page instead of going back in it;
    // when the page is done with it, it is reloaded
    @Test
    public void pageBackListenLeavesOnBackAndBackFinishedReloads() {
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
        WebJsBridge<?> bridge = (WebJsBridge<?>) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        shadowOf(activity.getWebView()).pushEntryToHistory("https://h5.test/home");
        shadowOf(activity.getWebView()).pushEntryToHistory("https://h5.test/detail");

        bridge.onBackPressedFinished();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(activity.getWebView()).getReloadInvocations());

        bridge.registerOnBackPressedListen();
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        assertEquals(0, shadowOf(activity.getWebView()).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutDropsTheSignIn() {
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
        WebJsBridge<?> bridge = (WebJsBridge<?>) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        SdkManager.getInstance().notifyResult(true, "");

        bridge.logout("1");
        assertFalse(SdkManager.getInstance().isLoginSuccess());
    }
}
