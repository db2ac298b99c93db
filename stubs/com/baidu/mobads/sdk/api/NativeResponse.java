// Stand-in for the Baidu Mobads ad SDK (not served): a self-rendered native ad; registering its views reports it exposed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeResponse extends BaiduAd {
    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    NativeResponse() {
        loaded = true;
    }

    public String getTitle() { return "Ad"; }

    public String getDesc() { return ""; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getMultiPicUrls() { return Collections.emptyList(); }

    public int getMainPicWidth() { return 0; }

    public int getMainPicHeight() { return 0; }

    public String getBrandName() { return ""; }

    public String getPublisher() { return ""; }

    public long getAppSize() { return 0; }

    public String getAppPermissionLink() { return null; }

    public String getAppPrivacyLink() { return null; }

    public String getAppVersion() { return null; }

    public MaterialType getMaterialType() { return MaterialType.NORMAL; }

    public int getAdActionType() { return 1; }

    public String getActButtonString() { return ""; }

    public int getDownloadStatus() { return -1; }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClick());
        MAIN.post(listener::onADExposed);
    }
}
