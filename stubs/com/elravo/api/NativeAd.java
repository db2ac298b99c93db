// Stand-in for the Noah ad SDK (com.elravo, not served): a native ad; registering its view reports it shown.
package com.elravo.api;

import android.app.Activity;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

public class NativeAd extends NoahAd {
    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> list);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int what, Object ext);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    public interface DownloadApkInfoListener {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    public static class NativeAssets {
        public String getTitle() { return "Ad"; }

        public String getDescription() { return ""; }

        public String getSource() { return ""; }

        public Image getIcon() { return null; }

        public Image getCover() { return null; }

        public List<Image> getCovers() { return Collections.emptyList(); }

        public int getCreateType() { return 1; }

        public boolean isAppAd() { return false; }
    }

    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;

    private NativeAd(String unitId) {
        super(unitId);
    }

    public static void getAd(Activity activity, String unitId, AdListener listener) {
        NativeAd ad = new NativeAd(unitId);
        MAIN.post(() -> {
            listener.onAdLoaded(ad);
            listener.onAdLoaded(Collections.singletonList(ad));
        });
    }

    public NativeAssets getAdAssets() { return assets; }

    public void fetchDownloadApkInfo(DownloadApkInfoListener l) {
        if (assets.isAppAd()) l.onDownloadApkInfo(new DownloadApkInfo());
    }

    public void setInteractionListener(IAdInteractionListener l) { interactionListener = l; }

    public void setVideoLifeCallBack(IVideoLifeCallback c) { videoLifeCallback = c; }

    public void registerViewForInteraction(View adView, View... clickViews) {
        for (View v : clickViews) v.setOnClickListener(view -> {
            if (interactionListener != null) interactionListener.onAdClicked();
        });
        MAIN.post(() -> {
            if (interactionListener != null && !destroyed) interactionListener.onAdShown();
        });
    }
}
