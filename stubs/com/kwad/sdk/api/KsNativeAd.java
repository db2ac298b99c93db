// Stand-in for the Kuaishou (KS) ad SDK (not served): a self-rendered native ad; registering its views reports shown.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class KsNativeAd {
    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayReady();

        void onVideoPlayResume();

        void onVideoPlayPause();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public int getECPM() { return 0; }

    public String getAppName() { return null; }

    public String getCorporationName() { return null; }

    public long getAppPackageSize() { return 0; }

    public String getPermissionInfoUrl() { return null; }

    public String getAppPrivacyUrl() { return null; }

    public String getAppVersion() { return null; }

    public String getAdDescription() { return ""; }

    public String getAdSourceLogoUrl(int type) { return null; }

    public float getAppScore() { return 0; }

    public String getAdSource() { return ""; }

    public List<KsImage> getImageList() { return Collections.emptyList(); }

    public int getMaterialType() { return 2; }

    public int getInteractionType() { return 2; }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) { return new View(context); }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
        for (View v : clickViews.keySet()) v.setOnClickListener(view -> listener.onAdClicked(view, this));
    }
}
