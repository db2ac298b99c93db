package adlistener;

/**
 * The ad SDK's listener contracts. Every callback has an empty default, so a caller implements only
 * the events it needs.
 */
public interface AdListeners {

    /**
     * Result of a reward/full-screen video: shown, bar clicked, reward verified, skipped, then the
     * response (watched through or not) when it is over.
     */
    interface AdCallback {
        default void onResponse(boolean success, String message) {
            onFinish(success);
        }

        default void onVideoShow(String adCodeId) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onVideoSkip() {
        }

        /** The response under the name some callers give it. */
        default void onFinish(boolean success) {
        }
    }

    interface RewardVideoListener extends AdCallback {
    }

    /**
     * Interstitial/splash style ad: shown, clicked, skipped, an error, the load response, and
     * finished when it is gone.
     */
    interface AdErrorListener {
        default void onError(int code, String message) {
        }

        /** The ad was shown (true) or hidden (false). */
        default void onStateChanged(boolean isShow) {
        }

        default void onResponse(boolean success, String message) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        /**
         * The ad is over (ok: it was shown through). Callers take this event under several names
         * (onComplete, onDismissed, onClose, ...); each of them is told.
         */
        default void onFinished(boolean ok) {
            onComplete(ok);
            onDismissed(ok);
            onAdDismissed(ok);
            onClose(ok);
            onClosed(ok);
            onAdClosed(ok);
            onFinish(ok);
            onLoadDone(ok);
            onRewardResult(ok);
        }

        default void onComplete(boolean ok) {
        }

        default void onDismissed(boolean ok) {
        }

        default void onAdDismissed(boolean ok) {
        }

        default void onClose(boolean ok) {
        }

        default void onClosed(boolean ok) {
        }

        default void onAdClosed(boolean ok) {
        }

        default void onFinish(boolean ok) {
        }

        default void onLoadDone(boolean ok) {
        }

        default void onRewardResult(boolean ok) {
        }

        default void onAdLoaded(boolean cached) {
        }

        default void onStatusChanged(boolean loaded) {
        }

        default void onDebug(boolean debug) {
        }
    }

    /** A feed (native) ad put into a container. */
    interface FeedAdListener {
        default <T> void onAdShow(T ad) {
        }

        default void onAdShow(int interactionType, String buttonText) {
        }

        default void onError(int code, String message) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }
    }

    interface AdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    interface BannerListener extends AdListener {
        default void onRenderSuccess() {
        }

        default void onAdClose() {
        }
    }

    interface SimpleListener {
        default void onAdShow() {
        }
    }

    interface BasicAdListener extends SimpleListener {
    }

    /** An interstitial/banner put into a container and rendered there. */
    interface AdLoadListener extends BannerListener {
    }

    interface RewardEventListener extends AdListener {
    }

    /** State of the reward SDK's splash start-up. */
    interface RewardAdListener {
        default void onResponse(boolean success, String message) {
        }

        default void onStateChanged(int state) {
        }

        default void onError(String errorCode, String message, String params) {
        }

        /** The reward of a shown reward ad was verified. */
        default void onRewardVerify(String type, String point, String extra) {
        }

        /** The reward ad is gone (state 1: watched through, 0: not). */
        default void onAdClosed(int state) {
        }
    }

    interface AdError {
        default void onComplete(boolean ok) {
        }
    }
}
