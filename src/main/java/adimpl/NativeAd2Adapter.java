package adimpl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

import app.ads4.NativeAd2;
import app.ads6.AdapterBase;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * GroMore (CSJ) self-rendered native ad: render loads the feed ad and hands it to the listener,
 * which binds it to its views; taps on the bound views are clicks.
 */
public class NativeAd2Adapter extends AdapterBase implements NativeAd2 {

    private NativeAdListener listener;
    private TTFeedAd feedAd;

    public NativeAd2Adapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, true);
    }

    @Override
    public void render() {
        if (getActivity() == null) {
            if (listener != null) {
                listener.onError(404, "no activity");
            }
            return;
        }
        FeedLoader.load(getActivity(), getRequestInfo().getAdId(), config.getAdWidth(), new FeedLoader.Callback() {
            @Override
            public void onLoaded(TTFeedAd ad) {
                feedAd = ad;
                if (listener != null) {
                    listener.onAdShow(ad);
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
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void registerViewForInteraction(Activity act, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> closeView, TTNativeAd.AdInteractionListener interactionListener,
                                           IMediationViewBinder viewBinder) {
        for (List<View> views : new List[]{clickViews, creativeViews}) {
            if (views == null) {
                continue;
            }
            for (View view : views) {
                view.setOnClickListener(v -> {
                    if (interactionListener != null) {
                        interactionListener.onAdClicked(v, feedAd);
                    }
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                });
            }
        }
        if (interactionListener != null && feedAd != null) {
            container.post(() -> interactionListener.onAdShow(feedAd));
        }
    }
}
