package ads;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import app.ads4.AdDisplayer;
import app.ads4.InterstitialAdSource;
import app.ads4.RewardAdLoader;
import app.ads6.AdapterFactory;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * Tests start behind the signed ad-config check (it stays in force, so the factory makes no reward
 * loader here): the reward loader the reward module asks for keeps the listener it is loaded with,
 * and the test answers it as the ad loader would (shown, reward verified, closed).
 * Use with @Config(shadows = ShadowAdapterFactory.class, instrumentedPackages = "app.ads6").
 */
@Implements(AdapterFactory.class)
public class ShadowAdapterFactory {
    public static String adCode;
    public static RewardAdLoader.RewardAdListener listener;
    public static SplashAdConfig expressConfig;
    public static InterstitialAdSource.AdDisplayListener displayListener;

    @Implementation
    protected RewardAdLoader createDrawAlt(SplashAdConfig config, Activity activity) {
        adCode = config.getAdCode();
        return new RewardAdLoader() {
            @Override
            public void loadRewardAd(RewardAdLoader.RewardAdListener rewardListener, boolean preload) {
                listener = rewardListener;
            }

            @Override
            public void setRewardListener(RewardAdLoader.RewardAdListener rewardListener) {
            }

            @Override
            public void setInteractionListener(RewardAdLoader.RewardAdListener rewardListener) {
            }
        };
    }

    /** The page ad (ad jump relay) the factory is asked for: the test answers its display listener. */
    @Implementation
    protected AdDisplayer createExpressFeed(SplashAdConfig config, Activity activity) {
        expressConfig = config;
        return displayer -> displayListener = displayer;
    }

    /** The loader's answer to a reward video played through: shown, reward verified, closed. */
    public static void playThrough(String adId) {
        listener.onAdShow(adId);
        listener.onRewardVerify();
        listener.onRewardResult(0, adId);
    }

    @Resetter
    public static void reset() {
        adCode = null;
        listener = null;
        expressConfig = null;
        displayListener = null;
    }
}
