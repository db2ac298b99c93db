/*
 * Web browser screen that, once the base activity has built its WebView, pins text zoom to 100
 * unless the app's extras turn it off, passes the view to WebViewUtils.hide and exposes a
 * WebBridge to page scripts. It also owns an AdContainer from onCreate until onDestroy releases
 * it.
 */
package app.main.feature.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.core.manager.SdkManager;

import app.bridge3.WebBridge;

import app.codec3.StringDecoder;

import adsdk.core.app.feature.activity.WebBrowserActivity;

import app.account.AccountSession;

import container.AdContainer;
import utils.WebViewUtils;

public class BaseWebActivity extends WebBrowserActivity {
    /**
     * Created in onCreate and released in onDestroy, which checks for null first.
     */
    private AdContainer tracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.tracker = AdContainer.create(this);
        constantDouble();
        WebView webView = this.getWebViewView();
        if (webView != null) {
            boolean scaleToFit = true;
            AccountSession appInfo = SdkManager.getInstance().getAppInfoRef();
            if (appInfo != null) {
                // optBoolean defaults to true, so a null session, null extras, a missing key or a
                // true value all keep zoom at 100; only an explicit false skips it.
                if (appInfo.getExtras() != null && !appInfo.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    scaleToFit = false;
                }
            }
            if (scaleToFit) {
                constantDouble();
                webView.getSettings().setTextZoom(100);
            }
            WebViewUtils.hide(webView);
        }
        constantDouble();
    }


    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        constantDouble();
        // Runs after the superclass has registered its own interfaces, and binds the bridge to
        // this activity so page scripts can call into it.
        this.getWebViewView().addJavascriptInterface(new WebBridge(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        if (this.tracker != null) {
            constantDouble();
            this.tracker.release();
        }
        super.onDestroy();
    }

    public static double constantDouble(){
        return 0.6496448646438285;
    }

}
