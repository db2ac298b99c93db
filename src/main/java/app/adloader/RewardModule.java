/*
 * Defines the reward-ad module reached through SdkManager.getRewardModule. Implementations provide
 * setup, preload, load, show, destroy and the per-event hooks, each keyed by an AdRequest. The
 * default methods are aliases that let callers use alternative names. The request and interstitial
 * aliases end in loadRewardAd, while the show and video aliases end in showRewardAd. Changing
 * either abstract method therefore changes every alias routed to it.
 */
package app.adloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adlistener.AdListeners;
import app.task.ResultListener;
import ads.model.AdRequest;
import ads.model.DialogBuilder;

public interface RewardModule extends SdkModule {

    @Override
    String getName();

    void initRewardSdk(Context context, String appId, AdListeners.RewardAdListener rewardAdListener);

    void preloadRewardAd(AdRequest adRequest, AdListeners.AdLoadListener listener);

    void loadRewardAd(AdRequest adRequest, AdListeners.AdErrorListener rewardVideoListener);

    void onRewardShow(AdRequest adRequest, AdListeners.AdErrorListener rewardVideoListener);

    void setRewardListener(AdRequest adRequest, AdListeners.FeedAdListener listener);

    void bindRewardView(View view);

    void onRewardClick(final AdRequest adRequest, final AdListeners.RewardEventListener listener);

    void onRewardClose(final AdRequest adRequest, final AdListeners.AdCallback listener);

    void onRewardComplete(final AdRequest adRequest, final AdListeners.AdCallback listener);

    void onRewardSkip(final AdRequest adRequest, final AdListeners.AdCallback listener);

    void onRewardError(final AdRequest adRequest, final AdListeners.AdCallback listener);

    void onRewardReady(final AdRequest adRequest, final AdListeners.AdCallback listener);

    void requestReward(Activity activity,String reward_id, DialogBuilder dialogBuilder,ResultListener listener);

    void onRewardVerify2(final AdRequest adRequest, final AdListeners.RewardEventListener listener);

    void destroyRewardAd(AdRequest adRequest);

    void showRewardAd(AdRequest adRequest, AdListeners.AdCallback listener);

    /** Same as loadRewardAd, under the name most callers use. */
    default void requestAd(AdRequest adRequest, AdListeners.AdErrorListener listener) {
        loadRewardAd(adRequest, listener);
    }

    /** Same as showRewardAd, under the name most callers use. */
    default void show(AdRequest adRequest, AdListeners.AdCallback listener) {
        showRewardAd(adRequest, listener);
    }

    void showAd(AdRequest adRequest, AdListeners.AdErrorListener listener);

    /** Same as loadRewardAd (the interstitial), under the names some callers use. */
    default void showInteractionAd(AdRequest adRequest, AdListeners.AdErrorListener listener) {
        loadRewardAd(adRequest, listener);
    }

    /**
     * Same route as showInteractionAd: both load the ad through loadRewardAd rather than showing
     * it, despite their names.
     */
    default void showInteraction(AdRequest adRequest, AdListeners.AdErrorListener listener) {
        loadRewardAd(adRequest, listener);
    }

    /** The interstitial, told only when it is over (ok: shown through). */
    default void loadInteractionAd(AdRequest adRequest, AdListeners.AdError listener) {
        // A null listener is passed on as null. Otherwise the listener is wrapped so that only
        // onComplete(ok) reaches the AdError listener; no other AdErrorListener callback is
        // forwarded.
        loadRewardAd(adRequest, listener == null ? null : new AdListeners.AdErrorListener() {
            @Override
            public void onComplete(boolean ok) {
                listener.onComplete(ok);
            }
        });
    }

    /** Same as showRewardAd, under the names some callers use. */
    default void showRewardVideo(AdRequest adRequest, AdListeners.AdCallback listener) {
        showRewardAd(adRequest, listener);
    }

    /**
     * Despite the load prefix, this alias and the next two call showRewardAd, not loadRewardAd.
     */
    default void loadRewardVideo(AdRequest adRequest, AdListeners.AdCallback listener) {
        showRewardAd(adRequest, listener);
    }

    default void requestVideoAd(AdRequest adRequest, AdListeners.AdCallback listener) {
        showRewardAd(adRequest, listener);
    }

    default void loadVideoAd(AdRequest adRequest, AdListeners.AdCallback listener) {
        showRewardAd(adRequest, listener);
    }

    /** The reward ad at a position of the activity, told through a RewardAdListener. */
    default void showRewardAd(Activity activity, String position, AdListeners.RewardAdListener listener) {
        // Adapts AdCallback events to the RewardAdListener, and the position string serves as both
        // the AdRequest's position and the first argument of onRewardVerify. listener is called
        // without a null check, so it must not be null.
        showRewardAd(new AdRequest(activity, position), new AdListeners.AdCallback() {
            @Override
            public void onRewardVerify() {
                // The two remaining onRewardVerify arguments are always passed as null.
                listener.onRewardVerify(position, null, null);
            }

            @Override
            public void onFinish(boolean success) {
                // Maps the finish flag to an int: success true gives onAdClosed(1), and false
                // gives onAdClosed(0).
                listener.onAdClosed(success ? 1 : 0);
            }
        });
    }
}
