/*
 * Hosts a web page in an activity that extends WebAdActivity, exposing a RedPacketWebBridge to the
 * page's JavaScript under the name "DRQFQ" and routing its callbacks to closing, going back, ad
 * events and JavaScript URL loading. Location access goes through the shared PermissionHelper:
 * permission and settings results come back by request code and either report a denied status or
 * start location. Back presses walk the WebView's history before leaving the page. A main-looper
 * Handler created in onCreate serves scheduleBackPress and is cleared in onDestroy, while
 * showAdvert swaps feed and banner views on the content root under a lock.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import app.ad.webview.WebAdActivity;

import app.model.ItemConfig;

import ad.interaction.AdInteraction;

import annotation.MarkerAnnotation;

import app.redpacket.web.RedPacketWebBridge;

import container.AdContainer;

import app.util.LoadListener;

import app.permission.PermissionHelper;

@Deprecated
public class RedPacketGroupWebViewActivity extends WebAdActivity {
    /**
     * Lock for showAdvert, so the removal and insertion done by one call cannot interleave with
     * another call.
     */
    private Object lock2 = new Object();
    private Handler handler;
    private AdContainer permissionManager;
    /**
     * Set from the "fromweb" intent extra in onCreate; stays false when the extra or the intent is
     * absent.
     */
    private boolean fromWeb = false;
    private BannerAdvertView bannerView;
    private FeedAdvertView feedView;

    /**
     * Called only after the result callbacks have checked the permission and, where needed, GPS.
     */
    private void requestLocationPermission() {
        PermissionHelper.getInstance().startLocation(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results returning from other screens: 10010 checks only the permission and 10011 checks
        // only GPS. 10012 checks the permission first and then GPS, so a denied permission is
        // reported without GPS being looked at.
        switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().checkPermission(this)) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    requestLocationPermission();
                }
                break;

            // onRequestPermissionsResult also passes this code to requestGpsInActivity, so a
            // return from that GPS prompt lands here and starts location only if GPS is now on.
            case 10011:
                if (!PermissionHelper.getInstance().isGpsEnabled(this)) {
                    PermissionHelper.getInstance().reportStatus("GPS_DENIED");
                } else {
                    requestLocationPermission();
                }
                break;

            case 10012:
                if (!PermissionHelper.getInstance().checkPermission(this)) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    if (!PermissionHelper.getInstance().isGpsEnabled(this)) {
                        PermissionHelper.getInstance().reportStatus("GPS_DENIED");
                    } else {
                        requestLocationPermission();
                    }
                }
                break;
        }
    }

    /**
     * This and onKeyDown both step back through the WebView history first, and leave the page only
     * when the history is empty.
     */
    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // scheduleBackPress posts to this handler, so it can only be used after onCreate has run.
        this.handler = new Handler(Looper.getMainLooper());
        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }

        // The returned container is kept so onDestroy can release it.
        permissionManager = AdContainer.attach(this);
    }


    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping queued callbacks keeps a pending scheduleBackPress from running after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        if (permissionManager != null) {
            permissionManager.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @MarkerAnnotation String[] permissions, @NonNull @MarkerAnnotation int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 10012 here differs from onActivityResult: when the permission is granted but GPS is
        // off, it asks for GPS under code 10011 instead of reporting GPS_DENIED, and the answer
        // returns through onActivityResult.
        switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().checkPermission(this)) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    requestLocationPermission();
                }
                break;
            case 10012:
                if (!PermissionHelper.getInstance().checkPermission(this)) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    if (!PermissionHelper.getInstance().isGpsEnabled(this)) {
                        PermissionHelper.getInstance().requestGpsInActivity(this, 10011);
                    } else {
                        requestLocationPermission();
                    }
                }
                break;
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // The page reaches the bridge as the global object "DRQFQ". Its error callback feeds
        // openLink, so an error string has an effect only when it is a javascript: URL.
        this.getWebView().addJavascriptInterface(new RedPacketWebBridge(this, new LoadListener() {
            @Override
            public void onStart() {
                setClosing();
            }

            @Override
            public void onFinish() {
                goBack2();
            }

            @Override
            public void onLoaded(AdInteraction data) {
                handleAdEvent(data);
            }

            @Override
            public void onError(String reason) {
                openLink(reason);
            }
        }), "DRQFQ");
    }


    /**
     * Handles only the "feed" and "banner" titles and ignores any other. Any previous view of the
     * same kind is removed first, so each field holds the one view attached by the latest call.
     * Returns early when the content root cannot be found.
     */
    public void showAdvert(ItemConfig itemConfig) {
        synchronized (lock2) {
            final ViewGroup groupView = findViewById(android.R.id.content);
            if (groupView == null) {
                return;
            }
            switch (itemConfig.title) {
                case "feed": {
                    if (feedView != null) {
                        groupView.removeView(feedView);
                        feedView = null;
                    }
                    if (!itemConfig.enabled) {
                        feedView = new FeedAdvertView(this, itemConfig);
                        groupView.addView(feedView);
                    }
                }
                break;
                case "banner": {
                    if (bannerView != null) {
                        groupView.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!itemConfig.enabled) {
                        bannerView = new BannerAdvertView(this, itemConfig);
                        groupView.addView(bannerView);
                    }
                }
                break;
            }
        }
    }

    public void scheduleBackPress() {
        // The post runs the parent's back handling on a later loop pass, and it skips the WebView
        // history step that onBackPressed adds.
        handler.post(() -> callSuperBackPressed());
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void openLink(String url) {
        // Only javascript: URLs are loaded, and null, empty or other URLs are dropped. loadUrl is
        // posted to the WebView, so it runs on the UI thread whatever thread calls openLink.
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }
}
