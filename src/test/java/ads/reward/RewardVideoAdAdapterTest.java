package ads.reward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads4.RewardAdLoader;
import app.ads6.RewardVideoAdAdapter;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * The app's reward video adapter (what AdLauncher/MediationAdapter play a reward ad through) loads a
 * GroMore reward video from the stand-in SDK, which shows it, verifies the reward and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdAdapterTest {

    @Test
    public void rewardAdIsShownThenVerifiedThenClosed() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdConfig config = new SplashAdConfig.Builder().adCode("reward_code")
                .adViewAcceptedSize(1080, 1920).userId("u1").build();
        AdRequestInfo info = new AdRequestInfo("102", "csj", 1);
        List<String> events = new ArrayList<>();
        new RewardVideoAdAdapter(config, info, activity).loadRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }

            @Override
            public void onRewardVerify() {
                events.add("verified");
            }

            @Override
            public void onAdShow(String sdkName) {
                events.add("shown");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                events.add("skipped");
            }

            @Override
            public void onRewardResult(int type, String data) {
                events.add("closed");
            }

            @Override
            public void onVideoError(String msg) {
                events.add("video error");
            }
        }, false);
        long end = System.currentTimeMillis() + 10_000;
        while (!events.contains("closed") && !events.toString().contains("error") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertEquals(List.of("shown", "verified", "closed"), events);
    }
}
