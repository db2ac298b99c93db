package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A GroMore request answered by the app's custom ADN loaders (vip.*_adapter, com.sdk.noah_adapter),
 * which the mediation layer creates by class name from its waterfall config.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdapterMediationTest {

    private static void useWaterfall(String adn, String initClass, String type, String loaderClass) throws Exception {
        JSONObject slot = new JSONObject().put("type", type).put("class", loaderClass).put("slot_id", "1001");
        JSONObject entry = new JSONObject().put("adn_name", adn).put("init_class", initClass)
                .put("app_id", "app1").put("app_key", "key1").put("slots", new JSONArray().put(slot));
        JSONObject local = new JSONObject().put("custom_adn", new JSONArray().put(entry));
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001")
                .useMediation(true).setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(local).build()).build());
    }

    /** The SDK's config outlives a test: later requests in this JVM get no custom waterfall. */
    @After
    public void dropWaterfall() {
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").build());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private List<String> rewardThrough(String adn, String initClass, String loaderClass) throws Exception {
        useWaterfall(adn, initClass, "reward", loaderClass);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSlot slot = new AdSlot.Builder().setCodeId("r1").setUserID("u1")
                .setMediationAdSlot(new MediationAdSlot.Builder().setRewardName("coin").setRewardAmount(5).build()).build();
        List<String> events = new ArrayList<>();
        TTRewardVideoAd[] loaded = new TTRewardVideoAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                loaded[0] = ad;
            }
        });
        await(() -> loaded[0] != null || !events.isEmpty());
        assertNotNull("no fill: " + events, loaded[0]);
        assertEquals(adn, loaded[0].getMediationManager().getBestEcpm().getCustomSdkName());
        loaded[0].setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onVideoError() { events.add("videoError"); }
            public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) { }
            public void onRewardArrived(boolean valid, int type, Bundle extra) { events.add("reward " + valid + " " + extra.getFloat("reward_amount") + " " + extra.getString("reward_name")); }
            public void onSkippedVideo() { events.add("skip"); }
        });
        loaded[0].showRewardVideoAd(activity);
        await(() -> events.contains("close"));
        return events;
    }

    @Test
    public void gdtRewardLoaderAnswersMediationRequest() throws Exception {
        List<String> events = rewardThrough("gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig",
                "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo");
        assertEquals("show", events.get(0));
        assertTrue(events.toString(), events.contains("reward true 5.0 coin"));
        assertTrue(events.indexOf("reward true 5.0 coin") < events.indexOf("close"));
    }

    @Test
    public void sigmobRewardLoaderReportsUnnamedReward() throws Exception {
        List<String> events = rewardThrough("sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerConfig",
                "vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo");
        assertTrue(events.toString(), events.contains("reward true 0.0 null"));
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void noahRewardLoaderAnswersMediationRequest() throws Exception {
        List<String> events = rewardThrough("noah", "com.sdk.noah_adapter.QfqNoahCustomConfig",
                "com.sdk.noah_adapter.QfqNoahCustomVideo");
        assertTrue(events.toString(), events.contains("reward true 5.0 coin"));
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void kuaishouBaiduAndTopOnRewardLoadersAnswerMediationRequests() throws Exception {
        String[][] adns = {
                {"ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "vip.qufenqian.ks_adapter.QfqKsCustomerVideo"},
                {"baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "vip.sdk.bd_adapter.QfqBdCustomerVideo"},
                {"topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "vip.qufenqian.to_adapter.QfqToCustomerVideo"}};
        for (String[] adn : adns) {
            List<String> events = rewardThrough(adn[0], adn[1], adn[2]);
            assertEquals(adn[0] + " " + events, "show", events.get(0));
            assertTrue(adn[0] + " " + events, events.stream().anyMatch(e -> e.startsWith("reward true")));
            assertEquals(adn[0] + " " + events, "close", events.get(events.size() - 1));
        }
    }

    @Test
    public void splashLoadersShowThroughMediationIntoTheContainer() throws Exception {
        String[][] adns = {
                {"gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "vip.qufenqian.gdt_adapter.QfqGdtCustomerSplash"},
                {"ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "vip.qufenqian.ks_adapter.QfqKsCustomerSplash"},
                {"topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "vip.qufenqian.to_adapter.QfqToCustomerSplash"},
                {"baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "vip.sdk.bd_adapter.QfqBdCustomerSplash"}};
        for (String[] adn : adns) {
            useWaterfall(adn[0], adn[1], "splash", adn[2]);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            List<String> events = new ArrayList<>();
            CSJSplashAd[] loaded = new CSJSplashAd[1];
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId("s1").build(),
                    new TTAdNative.CSJSplashAdListener() {
                        public void onSplashLoadSuccess(CSJSplashAd ad) { }
                        public void onSplashLoadFail(CSJAdError error) { events.add("error " + error.getCode() + " " + error.getMsg()); }
                        public void onSplashRenderSuccess(CSJSplashAd ad) { loaded[0] = ad; }
                        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { events.add("renderFail"); }
                    }, 3000);
            await(() -> loaded[0] != null || !events.isEmpty());
            assertNotNull(adn[0] + " no fill: " + events, loaded[0]);
            assertEquals(adn[0], loaded[0].getMediationManager().getBestEcpm().getCustomSdkName());
            loaded[0].setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                public void onSplashAdShow(CSJSplashAd ad) { events.add("show"); }
                public void onSplashAdClick(CSJSplashAd ad) { }
                public void onSplashAdClose(CSJSplashAd ad, int closeType) { events.add("close"); }
            });
            loaded[0].showSplashView(container);
            await(() -> events.contains("close"));
            assertEquals(adn[0], "[show, close]", events.toString());
            assertTrue(adn[0], container.getChildCount() > 0);
        }
    }

    @Test
    public void nativeLoadersFillFeedRequestsWithTheirMaterial() throws Exception {
        // A feed request is self-rendered; the TopOn and Noah native loaders serve only template
        // (express) requests, which the app never makes.
        String[][] adns = {
                {"gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "vip.qufenqian.gdt_adapter.QfqGdtCustomerNative"},
                {"ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "vip.qufenqian.ks_adapter.QfqKsCustomerNative"},
                {"baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "vip.sdk.bd_adapter.QfqBdCustomerNative"}};
        for (String[] adn : adns) {
            useWaterfall(adn[0], adn[1], "native", adn[2]);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> events = new ArrayList<>();
            List<TTFeedAd> loaded = new ArrayList<>();
            TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(new AdSlot.Builder().setCodeId("n1").setAdCount(1).build(),
                    new TTAdNative.FeedAdListener() {
                        public void onError(int code, String message) { events.add("error " + code + " " + message); }
                        public void onFeedAdLoad(List<TTFeedAd> ads) { loaded.addAll(ads); events.add("loaded"); }
                    });
            await(() -> !events.isEmpty());
            assertEquals(adn[0], "[loaded]", events.toString());
            assertEquals(adn[0], 1, loaded.size());
            assertEquals(adn[0], loaded.get(0).getMediationManager().getBestEcpm().getCustomSdkName());
            assertTrue(adn[0], loaded.get(0).getTitle() != null || loaded.get(0).getDescription() != null);
        }
    }

    @Test
    public void fullScreenAndInterstitialLoadersAnswerFullScreenRequests() throws Exception {
        String[][] adns = {
                {"topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "full", "vip.qufenqian.to_adapter.QfqToCustomerFullVideo"},
                {"gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "full", "vip.qufenqian.gdt_adapter.QfqGdtCustomerFullVideo"},
                {"ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "full", "vip.qufenqian.ks_adapter.QfqKsCustomerFullscreen"},
                {"sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerConfig", "full", "vip.qufenqian.sg_adapter.QfqSgCustomerFullVideo"},
                {"baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "full", "vip.sdk.bd_adapter.QfqBdCustomerFullVideo"},
                {"gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "interstitial", "vip.qufenqian.gdt_adapter.QfqGdtCustomerInterstitial"},
                {"ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "interstitial", "vip.qufenqian.ks_adapter.QfqKsCustomerInterstitial"},
                {"sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerConfig", "interstitial", "vip.qufenqian.sg_adapter.QfqSgCustomerInterstitial"}};
        for (String[] adn : adns) {
            useWaterfall(adn[0], adn[1], adn[2], adn[3]);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> events = new ArrayList<>();
            TTFullScreenVideoAd[] loaded = new TTFullScreenVideoAd[1];
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("f1").build(),
                    new TTAdNative.FullScreenVideoAdListener() {
                        public void onError(int code, String message) { events.add("error " + code); }
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) { }
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { loaded[0] = ad; }
                    });
            await(() -> loaded[0] != null || !events.isEmpty());
            assertNotNull(adn[3] + " no fill: " + events, loaded[0]);
            assertEquals(adn[0], loaded[0].getMediationManager().getBestEcpm().getCustomSdkName());
            loaded[0].setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdShow() { events.add("show"); }
                public void onAdVideoBarClick() { }
                public void onAdClose() { events.add("close"); }
                public void onVideoComplete() { }
                public void onSkippedVideo() { }
            });
            loaded[0].showFullScreenVideoAd(activity);
            await(() -> events.contains("close"));
            assertEquals(adn[3], "[show, close]", events.toString());
        }
    }

    @Test
    public void missingSlotIdFailsTheRequest() throws Exception {
        JSONObject slot = new JSONObject().put("type", "full").put("class", "vip.qufenqian.ks_adapter.QfqKsCustomerFullscreen").put("slot_id", "abc");
        JSONObject entry = new JSONObject().put("adn_name", "ks").put("init_class", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig")
                .put("app_id", "app1").put("slots", new JSONArray().put(slot));
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").setMediationConfig(
                new MediationConfig.Builder().setCustomLocalConfig(new JSONObject().put("custom_adn", new JSONArray().put(entry))).build()).build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("f1").build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    public void onError(int code, String message) { events.add("error " + code); }
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) { }
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { events.add("cached"); }
                });
        await(() -> !events.isEmpty());
        assertEquals("[error 101]", events.toString());
    }
}
