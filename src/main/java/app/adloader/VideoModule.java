package app.adloader;

import android.app.Activity;

/**
 * Fetched through SdkManager.getVideoModule, which returns null when nothing is registered.
 */
public interface VideoModule extends SdkModule {

    @Override
    String getName();

    void preloadVideo(Activity activity, String mode);

    void playVideo(Activity activity, String mode);

    void pauseVideo(Activity activity, String mode);

    void resumeVideo(Activity activity, String mode);

    void stopVideo(Activity activity, String mode);

    void releaseVideo(Activity activity, String mode);

    /**
     * The only method that takes a second mode; oldMode comes after the new mode.
     */
    void cacheMixVideo(Activity activity, String mode, String oldMode);

    /** Same as playVideo, under the name some callers use. */
    default void showVideo(Activity activity, String mode) {
        playVideo(activity, mode);
    }

    /** AdHelper.showAdForType: the interstitial, native and video ads, each shown as the video of its mode. */
    default void showInterstitialAd(Activity activity, String mode) {
        showVideo(activity, mode);
    }

    default void showNativeAd(Activity activity, String mode) {
        showVideo(activity, mode);
    }

    default void showVideoAd(Activity activity, String mode) {
        showVideo(activity, mode);
    }

    /** The home page's welfare entries (task, reward, bonus): each plays the video of its mode. */
    default void openWelfareTask(Activity activity, String mode) {
        showVideo(activity, mode);
    }

    default void openWelfareReward(Activity activity, String mode) {
        showVideo(activity, mode);
    }

    default void openWelfareBonus(Activity activity, String mode) {
        showVideo(activity, mode);
    }
}
