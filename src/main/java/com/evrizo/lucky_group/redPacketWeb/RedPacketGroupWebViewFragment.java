/*
 * Hosts the red-packet page in a WebAdFragment, registers a RedPacketWebBridge as "DRQFQ", and
 * pushes data into the page by loading javascript: URLs. Location travels from a PermissionHelper
 * observer to fetchLocationAddress, which escapes the address and calls the page's
 * getLocationAddress function. Permission and settings results, keyed by request code, either
 * report a denied status or start location. The main-looper handler created in onCreate must exist
 * before startLocationObserving runs, and onDestroy unregisters from PermissionHelper and clears
 * that handler. Ad views are placed in the parent fragment's view, not in this fragment's own
 * view.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import android.webkit.WebView;

import app.ad.webview.WebAdFragment;

import java.util.Locale;

import app.model.ItemConfig;

import ad.interaction.AdInteraction;

import annotation.MarkerAnnotation;

import app.redpacket.web.RedPacketWebBridge;

import app.util.LoadListener;

import app.permission.PermissionHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RedPacketGroupWebViewFragment extends WebAdFragment {
    private Handler handler;
    /**
     * Created once by startLocationObserving. A non-null value means registration is already
     * queued or done.
     */
    private Observer<String> locationObserver;
    /**
     * Lock for updateAdvertView, so the removal and insertion done by one call cannot interleave
     * with another call.
     */
    private Object lock3 = new Object();
    private BannerAdvertView bannerView;
    private FeedAdvertView feedView;
    /**
     * Holds the bridge built in addJsInterfaces, the same object registered with the WebView.
     */
    private RedPacketWebBridge jsBridge2;

    /**
     * The null check turns repeat calls into no-ops, so only one observer is ever created.
     * Registration is posted to the handler, so onCreate must have run first.
     */
    public void startLocationObserving() {
        if (locationObserver == null) {
            locationObserver = location -> onLocationChanged(location);
            handler.post(() -> observeLocation());
        }
    }

    private void observeLocation() {
        PermissionHelper.getInstance().addObserver(this, locationObserver);
    }

    private void onLocationChanged(String location) {
        fetchLocationAddress(location);
    }

    private void fetchLocationAddress(String address) {
        // Null or empty addresses are ignored, and nothing is sent while there is no WebView.
        if (!TextUtils.isEmpty(address)) {
            WebView webView = getWebView();
            if (webView != null) {
                String logMessage = "call js address2:" + address;
                String callback = "getLocationAddress";
                // 转义反斜杠、引号和换行，避免破坏 JavaScript 字符串
                String escapedAddress = address.replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // Example: an address a"b becomes a\"b, giving
                // javascript:getLocationAddress("a\"b");. Backslashes are replaced before the
                // quote and line-break replacements, so the backslashes those replacements add are
                // not doubled.
                final String callUrl = String.format(Locale.getDefault(), "javascript:%s(\"%s\");", callback, escapedAddress);
                // 直接的调用JavaScript代码，并且触发
                webView.post(() -> webView.loadUrl(callUrl));
            }
        }
    }

    /**
     * Puts the module URL under ext_webView_from_url. The ext object is serialized to JSON and
     * stored under ext_webView_pageconfig only when that JSON is non-empty.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        String pageConfig = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same branching as the activity: 10012 checks the permission before GPS and reports
        // whichever is denied first.
        switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().checkPermission(getContext())) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case 10011:
                if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    PermissionHelper.getInstance().reportStatus("GPS_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case 10012:
                if (!PermissionHelper.getInstance().checkPermission(getContext())) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                        PermissionHelper.getInstance().reportStatus("GPS_DENIED");
                    } else {
                        requestLocation();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Unregisters from PermissionHelper before clearing the handler, so a still-queued
        // observeLocation is dropped and never runs.
        PermissionHelper.getInstance().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @MarkerAnnotation String[] permissions, @NonNull @MarkerAnnotation int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().checkPermission(getContext())) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            // When the permission is granted but GPS is off, this asks for GPS under code 10011,
            // and that result returns to the 10011 branch of onActivityResult.
            case 10012:
                if (!PermissionHelper.getInstance().checkPermission(getContext())) {
                    PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                } else {
                    if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                        PermissionHelper.getInstance().requestGps(this, 10011);
                    } else {
                        requestLocation();
                    }
                }
                break;
        }
    }

    @Override
    public void openLink(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    /**
     * Calls the page's global onBack() function. The call is posted to the WebView and skipped
     * when there is none.
     */
    public void notifyJsBack() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }

    public void updateAdvertView(ItemConfig itemConfig) {
        synchronized (lock3) {
            // Views go into the parent fragment's root view, so nothing happens when there is no
            // parent fragment or when its view is missing or not a ViewGroup. Titles other than
            // "feed" and "banner" are ignored.
            if (getParentFragment() == null) {
                return;
            }
            View parentView = getParentFragment().getView();
            final ViewGroup groupView = parentView instanceof ViewGroup ? (ViewGroup) parentView : null;
            if (groupView == null) {
                return;
            }
            switch (itemConfig.title) {
                case "feed": {
                    // Removing the old view first means each field holds only the view attached by
                    // the latest call.
                    if (feedView != null) {
                        groupView.removeView(feedView);
                        feedView = null;
                    }
                    if (!itemConfig.enabled) {
                        feedView = new FeedAdvertView(getActivity(), itemConfig);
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
                        bannerView = new BannerAdvertView(getActivity(), itemConfig);
                        groupView.addView(bannerView);
                    }
                }
                break;
            }
        }
    }

    private void requestLocation() {
        PermissionHelper.getInstance().startLocation(getContext());
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // onFinish calls goBack here, and onError passes its text to openLink, which acts only on
        // javascript: URLs.
        jsBridge2 = new RedPacketWebBridge(this, new LoadListener() {
            @Override
            public void onStart() {
                setClosing();
            }

            @Override
            public void onFinish() {
                goBack();
            }

            @Override
            public void onLoaded(AdInteraction data) {
                handleAdEvent(data);
            }

            @Override
            public void onError(String reason) {
                openLink(reason);
            }
        });
        this.getWebView().addJavascriptInterface(jsBridge2, "DRQFQ");
    }

}
