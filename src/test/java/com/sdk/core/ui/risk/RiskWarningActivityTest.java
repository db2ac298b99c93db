package com.sdk.core.ui.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sdk.core.AppResources;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adsdk.core.module.splash.SplashAdManager;
import ads3.UrlConfig;
import app.ads2.AdSdkManager;
import app.client.core.manager.SdkManager;
import app.rewards.RewardsTestSupport;
import app.sdk.core.net.model.AdConfig2;
import backend.BackendStandIn;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import net.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class RiskWarningActivityTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    private BackendStandIn.Handler sdkInit;
    private AdConfig2.AdConfigModel adConfig;

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void serverAdConfigAsBefore() {
        if (sdkInit != null) {
            BackendStandIn.register(EventDispatcher.PATH_INIT, sdkInit);
            AdSdkManager.setAdConfig(AdSdkManager.getInstance(), adConfig);
        }
    }

    // The server's ad config switches ads off (off 1): once signed in, the tab page opens the level-1 risk page.
    @Test
    public void tabPageOpensTheRiskPageWhenTheServerSwitchesAdsOff() throws Exception {
        UrlConfig.getBaseUrl();
        sdkInit = BackendStandIn.handler(EventDispatcher.PATH_INIT);
        adConfig = AdSdkManager.getInstance().getAdConfig();
        // as after install: an earlier start in this process may already hold an ad config, which the app then reuses
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), null);
        BackendStandIn.register(EventDispatcher.PATH_INIT, call -> {
            JSONObject answer = sdkInit.handle(call);
            answer.getJSONObject("model").put("off", 1);
            return answer;
        });
        // the app's start: launcher, privacy agreed, sign-in on the stand-in, up to the web main page
        assertNotNull(RewardsTestSupport.startToMainPage());

        RaiseChickenMainActivity main = cn.evrizo.raise_chickens.start.AppStart.keep(
                Robolectric.buildActivity(RaiseChickenMainActivity.class).setup()).get(); // closed with the start's pages
        SplashAdManager.getInstance().finishSplash(1);
        SdkManager.getInstance().notifyResult(true, "");

        // the tab page's start tasks run one after another; the first waits for the server's config answer
        List<String> started = new ArrayList<>();
        for (int i = 0; i < 100 && !started.contains(RiskWarningActivity.class.getName()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue(started.toString(), started.contains(RiskWarningActivity.class.getName()));
    }

    // Type 10 is the one risk page that does not end the process when it closes.
    @Test
    public void riskPageKeepsOneEventCodeAndItsFeedbackLinkOpensTheFeedbackPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RiskWarningActivity.startType10(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), intent.getComponent().getClassName());
        String eventCode = MMKV.defaultMMKV().decodeString("");
        assertFalse(TextUtils.isEmpty(eventCode));
        RiskWarningActivity.startType10(host);
        assertEquals(eventCode, MMKV.defaultMMKV().decodeString(""));

        RiskWarningActivity page = Robolectric.buildActivity(RiskWarningActivity.class, intent).setup().get();
        page.findViewById(AppResources.id.tv_feedback).performClick();
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertTrue(feedback.getDataString().startsWith(UrlConfig.getBaseUrl()));
    }
}
