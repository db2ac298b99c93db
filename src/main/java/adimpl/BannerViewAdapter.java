package adimpl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads4.BannerAdView;
import app.ads6.AdapterBase;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * GroMore (CSJ) express banner of a channel: a feed ad rendered into the given container.
 */
public class BannerViewAdapter extends AdapterBase implements BannerAdView {

    private TTFeedAd feedAd;

    public BannerViewAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, true);
        eventReport = AdEventReport.create(config, 2, getRequestInfo());
    }

    @Override
    public void loadBanner(ViewGroup container, BannerAdListener listener) {
        if (container == null || getActivity() == null) {
            if (listener != null) {
                listener.onError(404, "no container for the banner");
            }
            return;
        }
        FeedLoader.load(getActivity(), getRequestInfo().getAdId(), config.getAdWidth(), new FeedLoader.Callback() {
            @Override
            public void onLoaded(TTFeedAd ad) {
                feedAd = ad;
                View view = new View(container.getContext());
                container.removeAllViews();
                container.addView(view);
                if (listener != null) {
                    view.setOnClickListener(v -> listener.onAdClicked());
                    listener.onRenderSuccess();
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }
}
