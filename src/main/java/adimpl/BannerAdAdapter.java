package adimpl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads4.BannerAd;
import app.ads6.AdapterBase;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * GroMore (CSJ) banner: a feed ad put into the given container; a tap on it counts as a click.
 */
public class BannerAdAdapter extends AdapterBase implements BannerAd {

    private TTFeedAd feedAd;
    private ViewGroup shownIn;

    public BannerAdAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, true);
        eventReport = AdEventReport.create(config, 2, getRequestInfo());
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean isExpress) {
        if (container == null || getActivity() == null) {
            listener.onError(404, "no container for the banner");
            return;
        }
        FeedLoader.load(getActivity(), getRequestInfo().getAdId(), config.getAdWidth(), new FeedLoader.Callback() {
            @Override
            public void onLoaded(TTFeedAd ad) {
                feedAd = ad;
                shownIn = container;
                View view = new View(container.getContext());
                view.setOnClickListener(v -> listener.onAdClicked());
                container.removeAllViews();
                container.addView(view);
                reportEvent(eventReport, "", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBanner(container, listener, true);
    }

    @Override
    public void dismiss() {
        if (shownIn != null) {
            shownIn.removeAllViews();
            shownIn = null;
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }
}
