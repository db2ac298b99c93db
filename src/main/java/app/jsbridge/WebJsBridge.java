package app.jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ads5.AdLoader;
import app.core.ads.manager.AdManager2;

/**
 * The ad part of an ad web page's script bridge: plays the video ad the page's dialog asks for.
 */
public class WebJsBridge {

    private Activity activity;
    private Fragment fragment;

    public WebJsBridge(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public WebJsBridge(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Makes the bridge act for this fragment (and its activity) from now on. */
    public void setHostFragment(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    private Activity host() {
        return activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
    }

    /** Plays the video ad of the given type and code; the callback may be null. */
    public void showVideoAdWithType(int adType, String adCode, AdLoader callback) {
        Activity host = host();
        if (host != null && !host.isFinishing()) {
            AdManager2.showRewardAd(host, adType, adCode, callback);
        }
    }
}
