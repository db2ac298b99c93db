package cn.evrizo.raise_chicken_lib.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velnelin.sdk.AppResources;
import com.velnelin.sdk.core.ui.activity.CaptchaDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads2.AdSdkManager;
import app.checkin2.WalletManager;
import app.rewards.RewardsTestSupport;
import app.sdk.core.net.model.AdConfig2;
import app.webbridge.JsBridge;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawCashCallback;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawCaptchaTest {

    private final AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();

    @After
    public void adConfigAsBefore() {
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), adConfig);
    }

    /** The captcha page opened from an ad config that gives its address. */
    private static CaptchaDialogActivity openCaptcha(String url) {
        AdConfig2.AdConfigModel config = new AdConfig2().new AdConfigModel();
        config.setCaptchaUrl(url);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), config);
        return Robolectric.buildActivity(CaptchaDialogActivity.class).setup().get();
    }

    @Test
    public void riskCheckAnswerOpensTheCaptchaAndItsPassRetriesTheWithdraw() throws Exception {
        WalletManager.getInstance().loggedIn.setValue(true);
        WithDrawActivityDialog dialog = Robolectric.buildActivity(WithDrawActivityDialog.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The server's risk-check answer (HTTP 423) to the cash withdraw; the stand-in answers only 200/404.
        new WithDrawCashCallback(dialog, 3000).error(423, "risk");
        Intent captcha = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CaptchaDialogActivity.class.getName(), captcha.getComponent().getClassName());
        // The captcha page's address comes from the signed ad config, which stays unloaded: the page lets it pass.
        CaptchaDialogActivity page = Robolectric.buildActivity(CaptchaDialogActivity.class, captcha).setup().get();

        Intent success = RewardsTestSupport.nextStarted(dialog);
        assertNotNull("the withdraw was not sent again", success);
        assertEquals(WithDrawSuccessActivityDialog.class.getName(), success.getComponent().getClassName());
        assertEquals("0.30", success.getStringExtra("money"));
        assertTrue(page.isFinishing());
    }

    // The captcha page's links stay in the page when they keep its origin; others are not loaded.
    @Test
    public void captchaPageFollowsOnlyLinksOfItsOwnOrigin() {
        CaptchaDialogActivity page = openCaptcha("https://captcha.test/page");
        WebView webView = page.findViewById(AppResources.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://captcha.test/next"));
        assertEquals("https://captcha.test/next", shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.test/page"));
        assertEquals("https://captcha.test/next", shadowOf(webView).getLastLoadedUrl());
    }

    // The bridge answers the captcha page; a page of another origin in the same view gets no answer.
    @Test
    public void captchaBridgeAnswersOnlyPagesOfTheCaptchaOrigin() throws Throwable {
        CaptchaDialogActivity page = openCaptcha("https://captcha.test/page");
        WebView webView = page.findViewById(AppResources.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("");
        Map<String, Object> pageLoaded = Collections.singletonMap("", "onPageLoaded");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        View refresh = page.findViewById(AppResources.id.refresh_container);
        assertEquals(View.VISIBLE, refresh.getVisibility());

        client.onPageStarted(webView, "https://other.test/page", null);
        assertThrows(IllegalArgumentException.class, () -> bridge.handlers.get("").handle(pageLoaded, data -> { }));
        assertEquals(View.VISIBLE, refresh.getVisibility());

        client.onPageStarted(webView, "https://captcha.test/page", null);
        bridge.handlers.get("").handle(pageLoaded, data -> { });
        assertEquals(View.GONE, refresh.getVisibility());
    }
}
