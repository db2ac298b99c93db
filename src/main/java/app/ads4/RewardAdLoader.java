/*
 * Contract for requesting a reward ad, optionally as a preload, with separate setters for the
 * reward and interaction listeners; RewardAdListener carries error, reward verification, show,
 * click, download, install, skip and result events.
 */
package app.ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {

    void loadRewardAd(@NonNull RewardAdListener listener, boolean preload);

    void setRewardListener(RewardAdListener listener);

    void setInteractionListener(@NonNull RewardAdListener listener);

    interface RewardAdListener {
        @MainThread void onError(int code, String msg);
        void onRewardVerify();
        void onAdShow(String sdkName);
        void onAdVideoBarClick();
        void onDownloadFinished();
        void onInstalled();
        void onSkippedVideo();
        void onRewardResult(int type, String data);
        @MainThread void onVideoError(String msg);
    }
}
