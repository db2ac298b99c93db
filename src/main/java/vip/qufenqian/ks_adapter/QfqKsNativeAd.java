/*
 * Converts a Kuaishou native ad into a mediation native ad and wires up its views. The constructor
 * copies app info, text, images, material type and interaction type into the base-class fields.
 * registerView hands bindViews to TaskRunner, which binds the ad to the holder and inserts the
 * SDK's video view for video material. It then registers the click views so the SDK's click and
 * show events reach the mediation callbacks.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adcommon.AdHolder;
import app.ads.sg.TaskRunner;

/**
 * 快手信息流广告
 */
public class QfqKsNativeAd extends MediationCustomNativeAd {

    /**
     * The activity given at construction creates the video view, while registration uses the
     * activity passed to registerView.
     */
    private final Activity activity;
    private final KsNativeAd nativeAd;
    private final AdHolder nativeLoader;

    public QfqKsNativeAd(Activity activity, AdHolder nativeLoader, KsNativeAd nativeAd) {
        this.activity = activity;
        this.nativeLoader = nativeLoader;
        this.nativeAd = nativeAd;

        // App details are read from the ad once, at construction, and are not refreshed later.
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(nativeAd.getAppName());//应用名称。
        appInfo.setAuthorName(nativeAd.getCorporationName());//应用提供者的名称
        appInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());//应用安装包大小。
        appInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());//应用权限信息页面的 URL。
        appInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());//应用隐私政策的 URL。
        appInfo.setVersionName(nativeAd.getAppVersion());//应用版本名称。
        setNativeAdAppInfo(appInfo);
        setDescription(nativeAd.getAdDescription());
        // The icon is the ad-source logo at index 0.
        setIconUrl(nativeAd.getAdSourceLogoUrl(0));
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());

        // Every image URL goes into the list in SDK order, and only the first also sets the main
        // image URL and size. A null or empty list gives an empty URL list and no main image.
        List<KsImage> imageList = nativeAd.getImageList();
        List<String> imageUrlList = new ArrayList<>();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage ksImage = imageList.get(i);
                // 第一张图作为主图
                if (i == 0) {
                    setImageUrl(ksImage.getImageUrl());
                    setImageWidth(ksImage.getWidth());
                    setImageHeight(ksImage.getHeight());
                }
                imageUrlList.add(ksImage.getImageUrl());
            }
        }
        setImageList(imageUrlList);
        // Material types other than 1, 2 or 3 leave the image mode unset.
        int materialType = nativeAd.getMaterialType();
        //视频
        if (materialType == 1) {
            setAdImageMode(5);
        } else if (materialType == 2) { //大图
            setAdImageMode(3);
        } else if (materialType == 3) { //组图
            setAdImageMode(4);
        }
        // Interaction type 2 maps to 3 and 1 maps to 4, and any other value leaves it unset.
        int interactionType = nativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
    }

    /**
     * 异步调用注册
     */

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViewList, List<View> creativeViewList, List<View> dislikeView, MediationViewBinder mediationViewBinder) {
        // creativeViewList and dislikeView are not used, and the binding work is handed to
        // TaskRunner.
        TaskRunner.runAndPost(() -> bindViews(container, mediationViewBinder, clickViewList, activity));
    }

    private void bindViews(ViewGroup container, MediationViewBinder mediationViewBinder, List<View> clickViewList, Activity activity) {
        if (this.nativeLoader != null) {
            this.nativeLoader.bind(nativeAd);
        }
        // A container that is not a FrameLayout skips both the video insertion and the click
        // registration.
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            int materialType = nativeAd.getMaterialType();
            FrameLayout mediaView = frameLayout.findViewById(mediationViewBinder.mediaViewId);
            // The video view is built only for material type 1, and only when the binder's media
            // view id finds a view inside the container.
            if (null != mediaView && materialType == 1) {//视频
                View videoView;
                KsAdVideoPlayConfig adVideoPlayConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                videoView = nativeAd.getVideoView(this.activity, adVideoPlayConfig);

                //设置视频的回调
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        callVideoStart();
                    }

                    @Override
                    public void onVideoPlayReady() {

                    }

                    @Override
                    public void onVideoPlayResume() {
                        callVideoResume();
                    }

                    @Override
                    public void onVideoPlayPause() {
                        callVideoPause();
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        callVideoCompleted();
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        // The first error code goes to the mediation layer and the second is
                        // appended to the message, so codes 3 and 7 give code 3 with a message
                        // ending in 7.
                        callVideoError(i, "广告播放出错：" + i1);
                    }
                });
                // Existing children are removed first so repeated registration does not stack
                // video views. If the SDK returns no video view, the media view stays empty.
                mediaView.removeAllViews();
                if (videoView != null) {
                    mediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }

            // Each click view maps to 1, and a repeated view keeps a single entry. A null
            // clickViewList makes this loop throw.
            Map<View, Integer> clickViewMap = new HashMap<>();
            for (View clickView : clickViewList) {
                clickViewMap.put(clickView, 1);
            }

            //为原生广告注册view
            nativeAd.registerViewForInteraction(activity, container, clickViewMap, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    callAdClick();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    callAdShow();
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    // Returns false for every download-dialog request, and the download-tip show
                    // and dismiss events are not forwarded.
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });

        }
    }
}
