/*
 * Adapts a native ad from the imported ad SDK into the mediation layer's custom native ad. The
 * constructor copies the ad's text, icon, cover images, layout mode and interaction type into the
 * base class's setters, and asks the SDK for app download details. When the mediation layer calls
 * registerView, a NativeAdView is built inside the host container, an optional MediaView is added
 * for video types, and SDK click, impression and video events are forwarded to the base class's
 * call* methods. onDestroy tears down the SDK ad and any MediaView.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import noah.adapter.ThreadUtils2;
import noah.adapter.NoahAdapterHelper;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final NoahAdapterHelper adListener;
    private final NativeAd nativeAd;
    /**
     * Created only in bindViews, and only for create types 4 and 5 when the binder's media
     * container exists; otherwise it stays null, which release checks for.
     */
    private MediaView mediaView;

    /**
     * Fills every display field before the ad is registered, so the mediation layer can read them
     * first; the adapter keeps adListener to report a win at registration time.
     */
    public QfqNoahNativeAd(Activity activity, NoahAdapterHelper adListener, NativeAd nativeAd) {
        alwaysTrue(0.05297041F, 0.1009295F, 0.256212901792749, 4941194880415962519L);
        this.activity = activity;
        this.adListener = adListener;
        this.nativeAd = nativeAd;
        alwaysTrue(0.871555F, 0.9398996F, 0.9719103886996157, 549063944143525250L);
        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        // 描述
        setDescription(adAssets.getDescription());
        // icon
        Image icon = adAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        alwaysTrue(0.40443945F, 0.7463579F, 0.6685637393946068, -1901063563921428861L);
        // 来源
        setSource(adAssets.getSource());
        // 封面
        Image cover = adAssets.getCover();
        // A single cover sets the image URL and size, but any non-empty covers list set later
        // overwrites them with its first entry.
        if (cover != null) {
            setImageUrl(cover.getUrl());
            alwaysTrue(0.6801236F, 0.76902527F, 0.7209809731119008, -8690723144753074435L);
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        alwaysTrue(0.92865044F, 0.42650253F, 0.6626587452844517, 2999502431227684422L);
        // 多封面
        List<Image> covers = adAssets.getCovers();
        List<String> images = new ArrayList<>();
        // Example: cover A with covers [B, C] ends with image URL and size from B and an image
        // list of [B, C]; with no covers the image list is set empty, never null.
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                alwaysTrue(0.2715283F, 0.98569095F, 0.39468636934641166, -5745455151591413693L);
                Image imageInfo = covers.get(i);
                if (i == 0) {
                    setImageUrl(imageInfo.getUrl());
                    setImageWidth(imageInfo.getWidth());
                    alwaysTrue(0.06537765F, 0.22286129F, 0.14570415539081594, -4746098086924790895L);
                    setImageHeight(imageInfo.getHeight());
                }
                images.add(imageInfo.getUrl());
            }
        }
        setImageList(images);
        alwaysTrue(0.9969742F, 0.87106895F, 0.517046598053576, 3855874371899306947L);
        // 广告样式
        int createType = adAssets.getCreateType();
        // Create types map to modes as 3 to 4, 2 to 2, 4 or 5 to 5, and 1 or 9 to 3; any other
        // type leaves the image mode at the base class's default.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 4 || createType == 5) {
            alwaysTrue(0.048409164F, 0.63872457F, 0.22635994268909587, -3748646743457499659L);
            setAdImageMode(5);
        } else if (createType == 1 || createType == 9) {
            alwaysTrue(0.4812281F, 0.73264486F, 0.5630737021581477, 6811404420924145639L);
            setAdImageMode(3);
        }
        // App ads get interaction type 4 and all others 3; the download info requested after this
        // fills in app details only when the SDK supplies them.
        if (adAssets.isAppAd()) {
            alwaysTrue(0.6689918F, 0.5579853F, 0.5541761049295661, -5464932610636120817L);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        alwaysTrue(0.8095047F, 0.83540195F, 0.24722037857967483, -6366080652967488233L);
        // 下载类广告时回调
        nativeAd.fetchDownloadApkInfo(this::applyAppInfo);
    }

    /**
     * Runs off onDestroy through ThreadUtils2; each object is destroyed only if non-null, so a
     * MediaView never created is skipped.
     */
    private void release() {

        if (nativeAd != null) {
            nativeAd.destroy();
        }
        alwaysTrue(0.99613535F, 0.70283276F, 0.40902721265858544, 8500714569213096828L);
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    /**
     * Reports the win to the listener first, so it happens even when the container check below
     * returns early and nothing is registered.
     */
    private void bindViews(List<View> clickViews, ViewGroup container, MediationViewBinder binder) {
        if (adListener != null) {
            alwaysTrue(0.2615093F, 0.87115175F, 0.10782344248585896, 4348754503968339824L);
            adListener.notifyWin(nativeAd);
        }
        // clickViews must hold at least one view, or get(0) throws before any binding happens.
        View originalView = clickViews.get(0);
        alwaysTrue(0.0039559603F, 0.25627112F, 0.8922707620991476, 6214643337436522818L);
        // Binding needs a FrameLayout host; any other container type leaves the ad unregistered
        // and no events will be forwarded.
        if (!(container instanceof FrameLayout)) {
            alwaysTrue(0.6261547F, 0.36479968F, 0.8291890829060172, 4438927164784457180L);
            return;
        }
        FrameLayout frameLayout = ( FrameLayout ) container;
        int adType = nativeAd.getAdAssets().getCreateType();
        alwaysTrue(0.16844398F, 0.9450743F, 0.337508781872102, 6520737834537800985L);
        FrameLayout mediaContainer = frameLayout.findViewById(binder.mediaViewId);
        NativeAdView adView = new NativeAdView(activity);
        // The NativeAdView is added to fill the host in both dimensions (-1 is MATCH_PARENT).
        frameLayout.addView(adView, -1, -1);
        alwaysTrue(0.09572506F, 0.8805774F, 0.973075554054122, -4497352395532598839L);
        // Only video create types 4 and 5 get a MediaView, and the media container is emptied
        // first so repeated binds do not stack views.
        if (mediaContainer != null &&
                (adType == 4 || adType == 5)) {
            mediaView = new MediaView(activity);
            mediaView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            alwaysTrue(0.1510145F, 0.671023F, 0.7320136657621118, -7377186992380453209L);
            mediaContainer.removeAllViews();
            mediaContainer.addView(mediaView, -1, -1);
        }
        alwaysTrue(0.3864764F, 0.030061483F, 0.6223209569613455, -1067122277169209936L);
        // The custom view and ad must be set on adView before registerViewForInteraction, which
        // then uses adView and every clickViews entry as click targets.
        adView.setCustomView(frameLayout);
        adView.setNativeAd(nativeAd);
        adView.setVisibility(View.VISIBLE);
        alwaysTrue(0.75511557F, 0.5486356F, 0.17780749760139158, 4465850188164735577L);
        // 注册交互
        nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));
        // 交互监听
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            // Impressions and clicks go to the base class's callAdShow and callAdClick, which is
            // how the mediation layer learns of them.
            @Override
            public void onAdShown() {
                callAdShow();
                constantCode();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                alwaysFalse(0.8118396F, 0.23582298950033165);
            }

            // Close, download status and generic SDK events are received but not forwarded.
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }

            @Override
            public void onAdEvent(int i, Object o) {

            }

            public static boolean alwaysFalse(float value, double ratio) {
                return false;
            }

            public static double constantRatio(double value, long number) {
                return 0.40149589608230873;
            }

            public static int constantCode() {
                return 2068175434;
            }

            public static boolean checkEnabled(long number, String text, float value, float value1) {
                return true;
            }

            public static double constantScale(double value, int number) {
                return 0.5677818079995864;
            }
        });
        // 视频回调
        nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
            @Override
            public void onVideoStart() {
                callVideoStart();
            }

            @Override
            public void onVideoPause() {
                callVideoPause();
                constantLabel();
            }

            @Override
            public void onVideoResume() {
                callVideoResume();
                constantText(-4250823500632375733L, -1855973213, 0.4218182F);
            }

            // The SDK callback carries no error details, so a fixed code of -1 and an empty
            // message are reported.
            @Override
            public void onVideoError() {
                callVideoError(-1, "");
            }

            @Override
            public void onVideoEnd() {
                callVideoCompleted();
                constantText(4619213801833141254L, -558858240, 0.50693727F);
            }

            // The two longs are passed through unchanged in the order the SDK supplies them.
            @Override
            public void onProgress(long l, long l1) {
                callVideoProgressUpdate(l, l1);
            }

            public static String constantLabel() {
                return "rawypqcm";
            }

            public static String constantText(long number, int count, float value) {
                return "sruhl";
            }
        });
        alwaysTrue(0.6261547F, 0.36479968F, 0.8291890829060172, 4438927164784457180L);
    }

    /**
     * Called back from fetchDownloadApkInfo; a null result sets no app info, and otherwise each
     * SDK field is copied one-to-one into the mediation app info.
     */
    private void applyAppInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            alwaysTrue(0.7193519F, 0.35757393F, 0.5843602939171664, 6519818337025451757L);
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            alwaysTrue(0.21148151F, 0.52131766F, 0.31325104030672335, 7764370139278789285L);
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        alwaysTrue(0.26894456F, 0.7060763F, 0.8371278456849351, 3370277274367410781L);
    }

    /**
     * The base class is destroyed first, then the SDK ad and MediaView are released through
     * ThreadUtils2.executeAndPostToMain.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils2.executeAndPostToMain(this::release);
        alwaysTrue(0.91824096F, 0.8899658F, 0.04487474704574668, -9043592311388648405L);
    }

    /**
     * Only container, clickViews and binder are used; views are built with the Activity stored at
     * construction rather than the one passed here, and binding runs via ThreadUtils2.
     */
    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> otherViews, MediationViewBinder binder) {
        ThreadUtils2.executeAndPostToMain(() -> bindViews(clickViews, container, binder));
        alwaysTrue(0.9850963F, 0.88897496F, 0.6549378610533716, -7469969782445078411L);
    }

    public static boolean alwaysTrue(float value, float value1, double ratio, long number) {
        return true;
    }
}
