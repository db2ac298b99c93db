/*
 * Wraps a Kuaishou feed ad as a mediation native ad whose view is rendered by the SDK. The
 * constructor forwards click and show events. render hands renderFeedView to TaskRunner, which
 * binds the ad to the holder, takes the SDK's feed view and reports success. getExpressView
 * returns that view until onDestroy clears it.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import adcommon.AdHolder;
import app.ads.sg.TaskRunner;

/**
 * 快手广告 - 模板广告
 */
public class QfqKsExpressAd extends MediationCustomNativeAd {

    private final Context context;
    private final AdHolder customLoader;
    private final KsFeedAd feedAd;
    /**
     * Null until renderFeedView runs, and null again after onDestroy.
     */
    private View expressView;

    public QfqKsExpressAd(Context context, AdHolder loader, KsFeedAd mFeedAd) {
        this.context = context;
        this.customLoader = loader;
        this.feedAd = mFeedAd;

        // Set in the constructor, so click and show events reach the mediation layer from creation
        // onward; dislike and download-dialog events are dropped.
        mFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdShow() {
                callAdShow();
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
    }

    private void renderFeedView() {
        if (feedAd != null) {
            if (customLoader != null) {
                customLoader.bind(feedAd);
            }

            expressView = feedAd.getFeedView(context);
            // Success is reported with width and height 0 rather than a size measured from the
            // view.
            callRenderSuccess(0, 0);
        }
    }

    @Override
    public boolean hasDislike() {
        // Reports dislike support as true whatever the ad is.
        return true;
    }

    /**
     * 异步渲染
     */
    @Override
    public void render() {
        super.render();
        TaskRunner.runAndPost(this::renderFeedView);
    }

    @Override
    public View getExpressView() {
        return this.expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.expressView = null;
    }
}
