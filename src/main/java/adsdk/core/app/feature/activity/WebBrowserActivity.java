/*
 * Hosts an in-app WebView page whose toolbar, buttons and status bar are driven by a PageLayout
 * configuration read from the launch intent, saved state, or later JSON messages. onCreate reads
 * the arguments, picks a layout, wires the views, WebView clients and JavaScript bridges,
 * registers local broadcast receivers and signed-URL callbacks, then loads the target URL. Page
 * scripts reach native code through two added JavaScript interfaces and a JsBridge router that
 * hands each request to an ordered list of Marker handlers. Native results return to the page as
 * loadUrl calls, through AdWebViewHelper or callJs. finishPageInternal and onDestroy share a
 * finishing flag so the callback cleanup runs once.
 */
package adsdk.core.app.feature.activity;

import static app.codec2.StringFogDecoder.decode;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import adsdk.core.app.AppResources;
import com.adsdk.core.feature.activity.base.BaseActivity;
import com.velnelin.sdk.core.ui.activity.PullDialogActivity;
import com.velnelin.sdk.core.ui.activity.RewardDialogActivity;
import adsdk.core.app.feature.model.PageLayout;
import app.sdk.core.net.model.WebPageParams;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.ApiCallParams;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PageConfig;
import com.velnelin.sdk.core.model.dialog.RewardDialogModel;
import app.sdk.main.ad.view.AdWebView;
import app.sdk.main.ad.view.NetworkErrorView;
import adsdk.core.app.feature.web.receiver.WebReceivers;

import ad.loader.LockedHandler;
import ad.loader.CallbackRegistry;
import ad.loader.AdWebViewHelper;

import app.ads.VelmeTro;

import app.drawable.AdLoaderManager;

import app.jsbridge.SdkJsBridge;
import app.jsbridge.WebJsBridge;

import app.provider.ActivityProvider;

import ads3.StringUtils3;
import ads3.ToastUtil;
import ads3.StringUtils2;
import ads3.SignUtils;
import ads3.ShareUtils;

import app.ads2.AdSdkManager;

import app.webbridge.Callback2;
import app.webbridge.Marker;
import app.webbridge.JsBridge;
import app.webbridge.JsHttpBridge;
import app.webbridge.BridgeInvoker;

import app.bridge4.AuthView;

public class WebBrowserActivity extends BaseActivity implements AuthView, ActivityProvider {
    /**
     * Request code shared by openGallery and onActivityResult; results with any other code never
     * reach the file-chooser callbacks.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private WebReceivers.DownloadReceiver downloadReceiver;
    private WebReceivers.WxShareResultReceiver wxShareReceiver;

    private RelativeLayout toolbarLayout;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private TextView titleTv;
    private ImageView loadingIv;
    private AdWebView webView;
    private AdLoaderManager loadingDrawable;
    /**
     * Only onRetry sets this and nothing shown clears it, so once set, every later onResume
     * reloads.
     */
    private boolean needReload = false;
    private PageLayout pageConfig;
    private String targetUrl;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Header value copied from outgoing requests in shouldInterceptRequest and replayed on URLs
     * this activity loads itself.
     */
    private String cookieHeader;

    private Context activityContext;
    /**
     * Callback for the array-based file chooser; onActivityResult serves it before uploadMessage
     * when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;

    private String cachedUrl;
    /**
     * Set by finishPageInternal so clearDownloadCache runs once, either there or in onDestroy.
     */
    private boolean finishing = false;

    private SdkJsBridge jsBridge;
    private ApiCallParams shareConfig;
    private JsBridge bridgeRouter;
    private WebJsBridge velmeTro;
    private LockedHandler uiHandler;
    /**
     * Tried in insertion order by handleJsRequest; initViews puts a JsHttpBridge first, so it gets
     * the first chance at every request.
     */
    private final List<Marker> jsHandlers = new ArrayList<>();


    /**
     * 启动Web页面 activity
     */
    public static void startActivity(Activity context, WebPageParams params) {
        // Builds fixed page options (orientation 1, no refresh or close button, a back button,
        // toolbar status 1) around the caller's title and URL. A null or empty title becomes the
        // empty string. The URL goes into two places: the built params and a separate extra that
        // readArguments reads as targetUrl.
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(StringUtils3.isEmpty(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(decode(new byte[]{}, new byte[]{}));
        intent.putExtra(decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(context, WebBrowserActivity.class);
        context.startActivity(intent);
    }

    /**
     * 注销页面回调
     */
    private void clearDownloadCache() {
        // Dispatches to the prefixed key even when cachedUrl is null, since string concatenation
        // turns null into the text "null". The removal below only runs once loadPageData has
        // actually registered the callbacks.
        CallbackRegistry.getInstance().dispatchLater(decode(new byte[]{}, new byte[]{}) + cachedUrl, null);
        if (cachedUrl != null && !StringUtils2.isEmpty(targetUrl)) {
            CallbackRegistry.getInstance().remove(cachedUrl);
            CallbackRegistry.getInstance().remove(decode(new byte[]{}, new byte[]{}) + cachedUrl);
        }
    }


    /**
     * Each VISIBLE call restarts the spinner and posts another 5000 ms timer that hides it again
     * (8 is View.GONE), so the spinner never stays up longer than five seconds after the last
     * show. Any exception while toggling is caught and printed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdLoaderManager(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timer is posted via LockedHandler, so the hide step is moved back
                        // onto the UI thread before touching the view.
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebBrowserActivity.this.setLoadingVisibility(8);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册选择文件
     * Open gallery to select file.
     */
    private void openGallery() {
        try {
            // Started for a result with REQUEST_CODE_FILE_CHOOSER; if no activity can be started
            // the exception is swallowed and the stored WebView callback is left pending.
            Intent intent = new Intent();
            intent.setAction(decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    /**
     * Saved state takes precedence over the intent, so a recreated activity keeps the URL and
     * configuration it had. If the configuration text is empty, pageConfig stays null and the
     * plain layout is used. A null pageConfig is saved as the JSON text "null", which Gson parses
     * back to null.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configRaw;
        if (savedInstanceState != null) {
            configRaw = savedInstanceState.getString(decode(new byte[]{}, new byte[]{}));
            targetUrl = savedInstanceState.getString(decode(new byte[]{}, new byte[]{}));
        } else {
            configRaw = getIntent().getStringExtra(decode(new byte[]{}, new byte[]{}));
            targetUrl = getIntent().getStringExtra(decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(configRaw)) {
            pageConfig = new Gson().fromJson(configRaw, PageLayout.class);
        }
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears callbacks and disables JavaScript before the activity leaves.
                finishPageInternal();
                exitWithAnim();
            }
        };
    }

    private void loadPageData() {
        if (!StringUtils2.isEmpty(targetUrl)) {
            // The signed URL becomes the registry key, so only callers that compute the same
            // signature reach this page's callbacks.
            cachedUrl = SignUtils.sign(targetUrl);
            CallbackRegistry.getInstance().register(cachedUrl, new CallbackRegistry.StringCallback() {
                @Override
                public void onResult(String result) {
                    // Builds a URL from the callback result and targetUrl between constant pieces.
                    // With result "r" and targetUrl "u" it is constant + "r" + constant + "u" +
                    // constant.
                    WebBrowserActivity.this.webView.loadUrl(decode(new byte[]{}, new byte[]{}) + result + decode(new byte[]{}, new byte[]{}) + WebBrowserActivity.this.targetUrl + decode(new byte[]{}, new byte[]{}));
                }
            });
            // A second callback under the prefixed key; clearDownloadCache removes both keys
            // together.
            CallbackRegistry.getInstance().register(decode(new byte[]{}, new byte[]{}) + cachedUrl, new CallbackRegistry.StringCallback() {
                @Override
                public void onResult(String result) {
                    WebBrowserActivity.this.webView.loadUrl(decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation animation is only visual; reload() reuses the WebView's current URL
                // and headers.
                v.startAnimation(AnimationUtils.loadAnimation(activityContext, AppResources.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * Must run before initViews, since every findViewById there depends on the chosen layout. Both
     * layouts must contain the same view IDs.
     */
    private void setupLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    /**
     * With no pageConfig the back button does nothing. When button info exists, history is
     * consumed first and the intercept flag only matters once there is no history. Without button
     * info the button walks history and then finishes.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(decode(new byte[]{}, new byte[]{}));
                            } else {
                                finishPageInternal();
                                exitWithAnim();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishPageInternal();
                            exitWithAnim();
                        }
                    }
                }
            }
        };
    }

    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        webView = (AdWebView) findViewById(AppResources.id.tbsWebview);
        // The router is created with the WebView so registered handlers can answer the page.
        // handleJsRequest takes each call made under this name.
        bridgeRouter = new JsBridge(getActivity2(), webView);
        jsHandlers.add(new JsHttpBridge());
        bridgeRouter.register(decode(new byte[]{}, new byte[]{}), (params, callback) -> handleJsRequest(params, callback));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = (ImageView) findViewById(AppResources.id.back_iv);
        closeIv = (ImageView) findViewById(AppResources.id.close_iv);
        titleTv = (TextView) findViewById(AppResources.id.title_tv);
        refreshIv = (ImageView) findViewById(AppResources.id.refresh_iv);
        loadingIv = (ImageView) findViewById(AppResources.id.loadingIv);
        // The error view must be assigned before its reload button gets a listener on the next
        // lines.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, webResourceRequest, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (bridgeRouter != null) {
                    bridgeRouter.loadPage();
                }
                setLoadingVisibility(View.GONE);
                // Stops a pull-to-refresh spinner started by the swipe gesture once any page
                // finishes.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The newer overload reports failures for every resource, including subresources,
                // not only the main frame.
                webView.showError(activityContext, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(activityContext, errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load; no error view is shown for it here.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either prefix stay in this WebView and carry the captured header when
                // one exists; with no header the map is sent empty. Every other scheme is offered
                // to an external activity through an intent, or a toast is shown when none can
                // handle it. Both paths return true, so the WebView never follows a link on its
                // own.
                if (url.startsWith(decode(new byte[]{}, new byte[]{})) || url.startsWith(decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(cookieHeader)) {
                        extraHeaders.put(decode(new byte[]{}, new byte[]{}), cookieHeader);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showText(WebBrowserActivity.this, decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK lets the external app open in its own task rather than on top
                        // of this activity's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (bridgeRouter != null) {
                    bridgeRouter.loadPage();
                }
                // Showing the spinner here also starts its five-second auto-hide, so a page that
                // never finishes still clears the spinner.
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Remembers the header from the latest request that carries it; later requests
                // overwrite the value.
                if (requestHeaders.containsKey(decode(new byte[]{}, new byte[]{}))) {
                    cookieHeader = requestHeaders.get(decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled; the callback must later
                // receive a value or null, which onActivityResult does.
                WebBrowserActivity.this.filePathCallback = filePathCallback;
                openGallery();
                return true;
            }

            // The three openFileChooser overloads serve WebViews that predate onShowFileChooser;
            // all store a single-URI callback and open the same gallery picker.
            public void openFileChooser(ValueCallback<Uri> uploadMessage) {
                WebBrowserActivity.this.uploadMessage = uploadMessage;
                openGallery();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                WebBrowserActivity.this.uploadMessage = uploadMsg;
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                WebBrowserActivity.this.uploadMessage = uploadMsg;
                openGallery();
            }
        });
        // Runs before loadInitialUrl in onCreate, so both interfaces exist from the first page
        // load.
        registerJsInterfaces();
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString;
                dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else {
                    results = null;
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                results = null;
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current URL; onPageStarted then hides the error view again.
                webView.reload();
            }
        };
    }

    private void registerReceivers() {
        // Both receivers share one WebReceivers instance bound to the WebView and SDK bridge. They
        // are registered with LocalBroadcastManager, so only broadcasts sent in-process through it
        // reach them. onDestroy unregisters each.
        WebReceivers webReceivers = new WebReceivers(webView, jsBridge);
        downloadReceiver = webReceivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = webReceivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    private void overrideTransition() {
        // Sets the enter and exit animation for the launch transition; it is called from onCreate
        // before the layout is set.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result with no pending callback is dropped.
            if (uploadMessage == null && filePathCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) { // >= Android 5.0
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) { // < Android 5.0
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 re-runs sharing with the last stored config, so a share flow that
            // returns here starts again with the same parameters.
            setShareConfig(shareConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without the exitWithAnim call used by the toolbar buttons.
        finishPageInternal();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        jsBridge = new SdkJsBridge(this);
        velmeTro = new WebJsBridge(this);
        uiHandler = new LockedHandler();
        readArguments(savedInstanceState);
        // Without a URL the activity ends before any view exists; onDestroy's null checks cover
        // that early return.
        if (StringUtils2.isEmpty(targetUrl)) {
            finish();
            return;
        }

        overrideTransition();
        setupLayout();
        initViews();
        applyPageConfig(pageConfig);
        // finish() only schedules the end, so a restored page with no token still registers
        // receivers and loads once before closing.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        loadPageData();
        loadInitialUrl();
    }

    private void loadInitialUrl() {
        webView.loadUrl(targetUrl);
    }

    /**
     * The flag keeps JavaScript disabling and callback cleanup to a single run even when back and
     * close are both triggered. finish() itself is called every time.
     */
    private void finishPageInternal() {
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearDownloadCache();
        }
        finish();
    }

    // Hands the JS call to the first handler that accepts it.
    private void handleJsRequest(Map params, Callback2 callback) throws Throwable {
        boolean handled = false;
        for (Marker handler : jsHandlers) {
            if (BridgeInvoker.invokeBridgeMethod(handler, params, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys readArguments reads, so a recreated activity restores the
        // configuration and URL.
        outState.putString(decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(decode(new byte[]{}, new byte[]{}), targetUrl);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and stopped before destroy().
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Covers exits that skip finishPageInternal, such as the system destroying the activity.
        if (!finishing) {
            clearDownloadCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling only changes when button info is configured; otherwise the default handling
        // applies. Unlike the toolbar back button, the intercept flag is checked before history
        // here, so an intercepting page never goes back through history with the hardware key.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(decode(new byte[]{}, new byte[]{}));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishPageInternal();
                exitWithAnim();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                // Loads a constant URL on each resume after onRetry has been called.
                webView.loadUrl(decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void callJs(String eventName, int eventCode) {
        // Builds the script from constant pieces around the event name and code. For event "e"
        // with code 3 it is constant + "e" + constant + "3" + constant. It is posted to the UI
        // thread because WebView calls must run there and callers may be on other threads.
        final String script = decode(new byte[]{}, new byte[]{}) + eventName + decode(new byte[]{}, new byte[]{}) + eventCode + decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewView().loadUrl(script);
            }
        });
    }

    public void registerJsInterfaces() {
        // Each object is exposed to page scripts under its own constant name; the two names must
        // differ or the second would replace the first.
        webView.addJavascriptInterface(velmeTro, decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onVerifyResult(boolean success, String details) {
        // The AuthView callbacks in this class forward to AdWebViewHelper with the WebView so the
        // page receives the outcome.
        AdWebViewHelper.notifyVerifyResult(webView, success, details);
    }

    @Override
    public void onBridgeStart() {
        AdWebViewHelper.notifyStart(webView);
    }

    public void addJsHandler(Marker slot) {
        // Uses equals, so the same handler is not added twice. New handlers go after the
        // JsHttpBridge added in initViews.
        if (!jsHandlers.contains(slot)) {
            jsHandlers.add(slot);
        }
    }

    @Override
    public void onFinishWithToken(String accessToken, String extraInfo) {
        AdWebViewHelper.notifyFinish(webView, accessToken, extraInfo);
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onReset() {
        AdWebViewHelper.notifyReset(webView);
    }

    /**
     * The config is kept so request code 17 in onActivityResult can share again.
     */
    public void setShareConfig(ApiCallParams config) {
        shareConfig = config;
        ShareUtils.share(config, this);
    }

    public WebView getWebViewView() {
        return webView;
    }

    @Override
    public void onRetry() {
        // Only the first call loads anything, and it also sets needReload so each later onResume
        // repeats the load.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onMessage(String configJson) {
        // An empty message leaves the current configuration unchanged. Otherwise pageConfig is
        // replaced right away, and the views are updated on the UI thread.
        if (StringUtils2.isEmpty(configJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(configJson, PageLayout.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * Two modes. With a toolbar, the bar color falls back to a resource color, and hidden buttons
     * stay INVISIBLE so the title keeps its place; pull-to-refresh is turned off. Without a
     * toolbar, the status bar settings choose the toolbar's top margin, hidden buttons become
     * GONE, and pull-to-refresh follows the config. Any exception, such as an unparsable color,
     * stops the remaining steps and is only printed.
     */
    public void applyPageConfig(PageLayout config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleTv.setText(config.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // With no toolbar color, the status bar uses a constant color instead of
                        // the toolbar's.
                        StringUtils2.setStatusBar(this, false, decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A penetrable status bar draws the page under the status bar, so the
                            // toolbar is pushed down by either the nav bar height or the window
                            // inset, depending on full-screen mode.
                            params.topMargin = VelmeTro.isFullScreen(this) ? VelmeTro.getNavBarHeight(this) : VelmeTro.getWindowInset(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }

                            // The cast needs the toolbar's parent to be a FrameLayout; any other
                            // parent throws and is caught below.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pull-to-refresh loads a constant URL rather than calling
                                // reload(); onPageFinished stops the spinner.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        WebBrowserActivity.this.webView.loadUrl(decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int eventType, String configJson) {
        // Event type 1 opens a pull dialog and type 2 a reward dialog; any other type is ignored.
        // In both cases a video ad is requested after the config's time in seconds, so time 3
        // gives a 3000 ms delay. Parse errors or a missing ad config are swallowed and nothing is
        // shown.
        if (eventType == 1) {
            if (!StringUtils2.isEmpty(configJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(configJson);
                    PageConfig pullDialog = new PageConfig();
                    pullDialog.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(configJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(decode(new byte[]{}, new byte[]{}), pullDialog);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PageConfig.AdConfig2 adConfig = pullDialog.adConfig;
                            // Runs after the delay even if the dialog activity has already been
                            // closed.
                            velmeTro.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, pullDialog.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else {
            if (eventType == 2) {
                if (!StringUtils2.isEmpty(configJson)) {
                    try {
                        JSONObject jsonObject = new JSONObject(configJson);
                        RewardDialogModel rewardDialog = new RewardDialogModel();
                        rewardDialog.jsonToObject(jsonObject);
                        if (!StringUtils2.isEmpty(configJson)) {
                            Intent intent = new Intent();
                            intent.putExtra(decode(new byte[]{}, new byte[]{}), rewardDialog);
                            intent.setClass(this, RewardDialogActivity.class);
                            startActivity(intent);
                        }
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RewardDialogModel.AdConfig adConfig = rewardDialog.adConfig;
                                velmeTro.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                            }
                        }, rewardDialog.adConfig.time * 1000);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // No fragment hosts this page, so callers get null.
        return null;
    }

    @Override
    public Activity getActivity2() {
        // Returns this activity; the JsBridge router in initViews uses it as the host for bridge
        // calls.
        return this;
    }
}
