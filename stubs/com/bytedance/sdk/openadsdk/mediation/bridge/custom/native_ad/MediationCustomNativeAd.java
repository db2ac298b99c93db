// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): one native ad of a custom ADN: its material and its events.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    public interface Listener {
        void onEvent(String event, Object... args);
    }

    private Listener listener;
    private double biddingPrice = -1;
    private String title;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private List<String> imageList;
    private int imageWidth;
    private int imageHeight;
    private int adImageMode;
    private int interactionType;
    private String actionText;
    private String source;
    private double starRating;
    private boolean expressAd;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    public void setListener(Listener l) { listener = l; }

    private void event(String name, Object... args) {
        if (listener != null) listener.onEvent(name, args);
    }

    public void setBiddingPrice(double price) { biddingPrice = price; }

    public double getBiddingPrice() { return biddingPrice; }

    public void setTitle(String v) { title = v; }

    public String getTitle() { return title; }

    public void setDescription(String v) { description = v; }

    public String getDescription() { return description; }

    public void setIconUrl(String v) { iconUrl = v; }

    public String getIconUrl() { return iconUrl; }

    public void setImageUrl(String v) { imageUrl = v; }

    public String getImageUrl() { return imageUrl; }

    public void setImageList(List<String> v) { imageList = v; }

    public List<String> getImageList() { return imageList; }

    public void setImageWidth(int v) { imageWidth = v; }

    public void setImageHeight(int v) { imageHeight = v; }

    public void setAdImageMode(int v) { adImageMode = v; }

    public int getAdImageMode() { return adImageMode; }

    public void setInteractionType(int v) { interactionType = v; }

    public int getInteractionType() { return interactionType; }

    public void setActionText(String v) { actionText = v; }

    public String getActionText() { return actionText; }

    public void setSource(String v) { source = v; }

    public String getSource() { return source; }

    public void setStarRating(double v) { starRating = v; }

    public void setExpressAd(boolean v) { expressAd = v; }

    public boolean isExpressAd() { return expressAd; }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo v) { nativeAdAppInfo = v; }

    public MediationNativeAdAppInfo getNativeAdAppInfo() { return nativeAdAppInfo; }

    public boolean hasDislike() { return false; }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void render() {
    }

    public View getExpressView() { return null; }

    public MediationConstant.AdIsReadyStatus isReadyCondition() { return MediationConstant.AdIsReadyStatus.AD_IS_READY; }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void callAdShow() { event("show"); }

    public void callAdClick() { event("click"); }

    public void callRenderSuccess(float width, float height) { event("renderSuccess", width, height); }

    public void callRenderFail(View view, int code, String msg) { event("renderFail", code, msg); }

    public void callVideoStart() { event("videoStart"); }

    public void callVideoPause() { event("videoPause"); }

    public void callVideoResume() { event("videoResume"); }

    public void callVideoCompleted() { event("videoCompleted"); }

    public void callVideoError(int code, String msg) { event("videoError", code, msg); }

    public void callVideoProgressUpdate(long current, long duration) { event("videoProgress", current, duration); }

    public void callDislikeShow() { event("dislikeShow"); }

    public void callDislikeCancel() { event("dislikeCancel"); }

    public void callDislikeSelected(int position, String value) { event("dislikeSelected", position, value); }
}
