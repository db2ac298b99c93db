package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

/**
 * The page-side part of an ad web page's script bridge: lets the page close the page it is shown
 * in.
 */
public class SdkJsBridge {

    private final Activity activity;
    private final Fragment fragment;

    public SdkJsBridge(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public SdkJsBridge(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void close() {
        Activity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (host != null) {
            host.runOnUiThread(host::finish);
        }
    }
}
