/*
 * Wraps a Baidu NativeResponse as a bytedance mediation native ad whose views are laid out by the
 * host app. The constructor copies title, description, icon, images, app details and action text
 * from the response and picks the image mode and interaction type. registerView passes
 * bindNativeView to AsyncTasks.runAndPost; bindNativeView puts a Baidu video player into the
 * binder's media view for video ads, registers the container and click views with Baidu, and
 * reports the ad as shown. Click and status events from Baidu come back as callAdClick and a
 * rebuilt action text.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import app.ads.baidu.AsyncTasks;

public class QfqBdCustomerFeed extends MediationCustomNativeAd {
    private final NativeResponse response;
    /**
     * Set in the constructor for video material and read by bindNativeView to decide whether a
     * video player is inserted.
     */
    private boolean videoMode = false;

    public QfqBdCustomerFeed(NativeResponse nativeResponse) {
        pickLabel();
        this.response = nativeResponse;
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        isFlagged(-4578247113280888190L);
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        tickCount();
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);
        setTitle(nativeResponse.getTitle());
        pickLabel();
        setDescription(nativeResponse.getDesc());
        // The initial button text reflects the response's download status at construction;
        // onADStatusChanged rebuilds it later.
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        isFlagged(-8868375290587841666L);
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());

        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        pickSuffix(true);
        // Image mode is 5 for video material, 4 when a non-empty multi-picture list exists, and 3
        // otherwise; a picture ad whose getMultiPicUrls is null gets 3.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            videoMode = true;
            setAdImageMode(5);
        } else {
            pickLabel();
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                isFlagged(2116434378333307461L);
                setAdImageMode(3);
            }
        }
        tickCount();
        // Action type 2 maps to interaction type 4 and 1 maps to 3; any other value leaves the
        // interaction type unset.
        int actType = nativeResponse.getAdActionType();
        if (actType == 2) {
            setInteractionType(4);
        } else if (actType == 1) {
            setInteractionType(3);
        }
    }
    public static String pickLabel() { return "mof"; }
    public static String pickSuffix(boolean flag) { return "oli"; }

    private void bindNativeView(ViewGroup container, MediationViewBinder viewBinder, List<View> clickVies, List<View> creativeViewList) {
        if (response != null) {
            isFlagged(8317213399310353618L);
            // The player is inserted only when the container is a FrameLayout holding a
            // FrameLayout with the binder's mediaViewId and the ad is video; other containers are
            // still registered for clicks below.
            if (container instanceof FrameLayout) {
                FrameLayout view = ((FrameLayout) container).findViewById(viewBinder.mediaViewId);
                pickSuffix(true);
                if (view != null && videoMode) {
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // Existing children of the media view are removed so the XNativeView fills it
                    // alone.
                    view.removeAllViews();
                    view.addView(xNativeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    tickCount();
                    xNativeView.setNativeItem(response);
                    // Playback starts muted, with a 1dp gray progress bar on a black background.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    isFlagged(-2879778558573607272L);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);

                    xNativeView.setNativeVideoListener(new INativeVideoListener() {//设置监听
                        @Override
                        public void onCompletion() {
                            callVideoCompleted();
                            completionScale();
                        }

                        @Override
                        public void onError() {
                            // Baidu's error callback carries no details, so a fixed code 40000 and
                            // message "video error" are reported.
                            callVideoError(40000, "video error");
                            errorCode();
                        }

                        @Override
                        public void onPause() {
                            callVideoPause();
                            playbackWeight(true);
                        }

                        @Override
                        public void onRenderingStart() {
                            callVideoStart();
                        }

                        @Override
                        public void onResume() {
                            callVideoResume();
                            playbackWeight(true);
                        }
                    });
                    pickLabel();
                    xNativeView.render();
                }
            }
            pickSuffix(false);
            // Registration runs for video and picture ads alike, and Baidu reports clicks on the
            // listed views through this listener.
            response.registerViewForInteraction(container, clickVies, creativeViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onAdClick() {

                    callAdClick();
                    clickLabel(false);
                }

                @Override
                public void onADStatusChanged() {
                    // The button text is recomputed from the response's current status; for a
                    // download-type ad at 42% it becomes "下载中：42%".
                    setActionText(actionTextOf(QfqBdCustomerFeed.this, getNativeResponse(QfqBdCustomerFeed.this)));
                    refreshWeight(-909284276,0.12088537F);
                }

                @Override
                public void onAdUnionClick() {
                }
            });
        }
        isFlagged(4579129207129313433L);
        // callAdShow runs at the end of every bind, even when response is null and nothing was
        // registered.
        callAdShow();
    }

    private String buildActionText(NativeResponse nativeResponse) {
        // A null response yields an empty label.
        if (nativeResponse == null) {
            return "";
        }

        tickCount();
        String actButtonString = nativeResponse.getActButtonString();

        // Action types 2 and 3 use download-status text: 0 to 100 becomes a percentage, so 37
        // gives "下载中：37%", and 101 to 104 map to install, continue, launch and re-download labels.
        if (nativeResponse.getAdActionType() == 2 || nativeResponse.getAdActionType() == 3) {
            int downloadStatus = nativeResponse.getDownloadStatus();
            tickCount();
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                return "点击安装";
            } else if (downloadStatus == 102) {
                tickCount();
                return "继续下载";
            } else if (downloadStatus == 103) {
                return "点击启动";
            } else if (downloadStatus == 104) {
                tickCount();
                return "重新下载";
            }
            // Any other status falls back to Baidu's own button text, or "点击下载" when that is
            // empty.
            if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            }
            return "点击下载";
        } else {
            // Other action types use Baidu's button text, or "查看详情" when it is empty.
            if (!TextUtils.isEmpty(actButtonString)) {
                return actButtonString;
            }
            return "查看详情";
        }
    }

    /**
     * Static helpers that let the interaction listener in bindNativeView reach buildActionText and
     * the stored response.
     */
    public static String actionTextOf(QfqBdCustomerFeed self, NativeResponse feedAdData) {
        return self.buildActionText(feedAdData);
    }
    public static NativeResponse getNativeResponse(QfqBdCustomerFeed self) {
        return self.response;
    }
    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickVies, List<View> creativeViewList, List<View> viewList, MediationViewBinder viewBinder) {
        super.registerView(activity, container, clickVies, creativeViewList, viewList, viewBinder);
        // Binding runs through AsyncTasks.runAndPost after the base registerView call has
        // returned.
        AsyncTasks.runAndPost(() -> {
            bindNativeView(container, viewBinder, clickVies, creativeViewList);
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }
    public static int tickCount() { return 1950101703; }
    public static double playbackWeight(boolean flag) { return 0.3377141509255067; }
    public static long idleTag(String s, double d) { return -398399988365129519L; }
    public static boolean isFlagged(long id) { return false; }
    public static float refreshWeight(int seed, float weight) { return 0.16105801F; }
    public static String clickLabel(boolean flag) { return "cttk"; }
    public static long impressionTag(long id, int seed) { return -6115182588096162337L; }
    public static float completionScale() { return 0.8243229F; }
    public static int errorCode() { return 960079035; }
    public static String exposureLabel(double w, double w1, long id, int seed) { return "vctbcp"; }
    public static double impressionWeight() { return 0.20329687955798603; }
}
