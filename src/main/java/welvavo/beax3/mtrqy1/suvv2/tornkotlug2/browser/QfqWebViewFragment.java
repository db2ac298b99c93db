/*
 * Hosts a Tencent X5 CustomWebView page inside a fragment, with a toolbar, pull-to-refresh, a
 * timed loading indicator, file upload, JavaScript bridges and local broadcast receivers. onAttach
 * stores the Activity, onCreate reads pageUrl and the JSON page config, and onCreateView creates
 * the bridges and delayedHandler, inflates the layout, wires the WebView clients and applies the
 * config. After that it registers receivers and registry callbacks and loads the start page once a
 * user is available. pageUrl is also written to MMKV under PREF_URL_KEY and read back by
 * getStartUrl. The trackEvent and traceCall calls scattered through the class only return fixed
 * values, so they change no state.
 */
package welvavo.beax3.mtrqy1.suvv2.tornkotlug2.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.app.sdk.AppResources;
import sdk.ads.core.api.model.UserData;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.ApiCallParams;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PageConfig;
import com.velnelin.sdk.core.model.dialog.RewardDialogModel;
import com.velnelin.sdk.core.ui.activity.PullDialogActivity;
import com.velnelin.sdk.core.ui.activity.RewardDialogActivity;
import adsdk.core.app.feature.web.receiver.WebReceivers;
import app.sdk.main.ad.view.CustomWebView;
import app.sdk.main.ad.view.NetworkErrorView;

import app.bridge4.AuthView;

import app.codec2.StringFogDecoder;

import app.provider.ActivityProvider;

import app.ads.VelmeTro;

import app.drawable.AdLoaderManager;

import app.jsbridge.SdkJsBridge;
import app.jsbridge.WebJsBridge;

import ad.loader.AdWebViewHelper;
import ad.loader.CallbackRegistry;
import ad.loader.LockedHandler;

import app.ads2.AdSdkManager;

import app.ads4.UserManager;

import ads3.ShareUtils;
import ads3.SignUtils;
import ads3.StringUtils2;
import ads3.ToastUtil;
import ads3.UrlConfig;

import app.webbridge.BridgeInvoker;
import app.webbridge.Callback2;
import app.webbridge.JsHttpBridge;
import app.webbridge.Marker;
import app.webbridge.WebViewBridge;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements AuthView, ActivityProvider {
    /**
     * Request code passed to startActivityForResult by pickImage; onActivityResult and
     * handleFileChooserResult act only when the returned code equals it.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * MMKV key for the last page URL; readArguments and onConfigReceived write it, and getStartUrl
     * only checks whether it holds a non-empty value.
     */
    private static final String PREF_URL_KEY = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    private String pageUrl;
    private CustomWebView webView;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView backView;
    private ImageView closeView;
    /**
     * Set in onAttach and used by the click listeners, the URL handlers, the receivers and the
     * delayed runnables, so none of these work before the fragment is attached.
     */
    private Activity activity;
    /**
     * Single-Uri upload callback from the older chooser entry points; it is answered and cleared
     * in onActivityResult only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-Uri callback from onShowFileChooser; handleFileChooserResult answers it once and then
     * sets it back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Starts at 0 and is reset to 0 when a new config arrives; incrementReload raises it and
     * onRetry reloads only when it is above 0.
     */
    private int reloadCount;
    /**
     * Page config parsed from JSON; when it is null, loadStartPage uses getStartUrl instead of
     * pageUrl.
     */
    private app.sdk.core.net.model.PageConfig webConfig;
    private SdkJsBridge jsInterface;
    private WebJsBridge adManager;
    /**
     * Created in onCreateView before initViews, because setLoadingVisibility and onFailure post
     * delayed runnables to it.
     */
    private LockedHandler delayedHandler;
    /**
     * Kept by setShareConfig so that request code 17 in onActivityResult can start sharing again
     * with the same parameters.
     */
    private ApiCallParams shareConfig;
    private WebReceivers.WxShareResultReceiver wxShareReceiver;
    private WebReceivers.DownloadReceiver downloadReceiver;
    /**
     * Value of one request header, captured in shouldInterceptRequest and sent back as an extra
     * header whenever shouldOverrideUrlLoading loads a URL itself.
     */
    private String userAgent;
    /**
     * Registry key derived from pageUrl; it stays null when pageUrl was empty, and
     * removeCachedResource then skips removal.
     */
    private String resourceUrl;
    /**
     * Stays false until the first onRetry; while false, onPause and onResume leave the WebView
     * alone and incrementReload only counts.
     */
    private boolean pageActive;
    /**
     * Guard that lets loadStartPage load only once; onConfigReceived clears it so that a new
     * config can load again.
     */
    private boolean pageLoaded;
    private AdLoaderManager loadingDrawable;
    private WebViewBridge jsBridge;
    /**
     * Handlers tried in insertion order by handleJsCall; findJsInterface adds a JsHttpBridge first
     * and addJsHandler appends the rest.
     */
    private final List<Marker> jsHandlers;

    /**
     * The final jsHandlers list must be created here, because initViews adds to it during
     * onCreateView.
     */
    public QfqWebViewFragment() {
        traceCall(true, -5893147758691223522L, "", "");
        reloadCount = 0;
        traceCall(false, 8727517503622827001L, "", "");
        pageActive = false;
        trackEvent(false, "", 0.6173321794521712, "");
        jsHandlers = new ArrayList<>();
    }

    /**
     * Saved state takes precedence over the arguments; with no saved state the arguments bundle is
     * read, so the fragment is expected to be created with arguments that hold the config JSON and
     * the page URL.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        trackEvent(false, "", 0.7445359993413031, "");
        String param;
        if (savedInstanceState != null) {
            param = savedInstanceState.getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            this.pageUrl = savedInstanceState.getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            traceCall(true, -2945078390672488452L, "", "");
            param = bundle.getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            this.pageUrl = bundle.getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent(false, "", 0.9744900197586234, "");
        // Persisting a non-empty URL is what later makes getStartUrl return pageUrl rather than
        // the base-URL fallback.
        if (!StringUtils2.isEmpty(this.pageUrl)) {
            MMKV.defaultMMKV().encode(PREF_URL_KEY, this.pageUrl);
        }
        // Gson writes a null config as the text "null" in onSaveInstanceState, and parsing that
        // text here gives null again, so a fragment restored without a config still takes the
        // getStartUrl path.
        if (!StringUtils2.isEmpty(param)) {
            trackEvent(false, "", 0.1737675484943051, "");
            this.webConfig = new Gson().fromJson(param, app.sdk.core.net.model.PageConfig.class);
        }
        traceCall(true, 4139114667400734828L, "", "");
    }

    /**
     * Returns a fixed float and ignores every argument.
     */
    public static float trackEvent(boolean z, String s, double d, String s1) {
        return 0.11627555F;
    }

    /**
     * Returns an empty string and ignores every argument.
     */
    public static String traceCall(boolean z, long l, String s, String s1) {
        return "";
    }

    private void emptyHook() {
    }

    /**
     * Registers two string callbacks in the CallbackRegistry singleton, one under
     * SignUtils.encodeUrl(pageUrl) and one under a constant prefix plus that key; nothing is
     * registered when pageUrl is empty. removeCachedResource removes both keys again.
     */
    private void loadCachedResources() {
        if (!StringUtils2.isEmpty(this.pageUrl)) {
            trackEvent(true, "", 0.5393005023368488, "");
            this.resourceUrl = SignUtils.encodeUrl(this.pageUrl);
            CallbackRegistry.getInstance().register(this.resourceUrl, new CallbackRegistry.StringCallback() {
                @Override
                public void onResult(String value) {
                    // Loads a URL assembled from constant pieces around the delivered value and
                    // pageUrl, so whatever result arrives under the plain key is handed back into
                    // the current page.
                    QfqWebViewFragment.this.webView.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + value
                            + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + QfqWebViewFragment.this.pageUrl
                            + StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    callbackCode(0.7325699F, -7854490838120612368L, false);
                }

                // These static helpers only return constants; onResult calls one of them and
                // discards its result.
                public static boolean isSkipped(boolean z, float f, String s) {
                    return false;
                }

                public static double ratio(int i, String s, int i1, boolean z) {
                    return 0.38878011928910894;
                }

                public static int callbackCode(float f, long l, boolean z) {
                    return -1275076541;
                }

                public static int callbackId(long l) {
                    return 2131146676;
                }
            });
            CallbackRegistry.getInstance().register(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + this.resourceUrl,
                    new CallbackRegistry.StringCallback() {
                @Override
                public void onResult(String value) {
                    // The delivered value is ignored here; a result under the prefixed key always
                    // loads the same constant URL.
                    QfqWebViewFragment.this.webView.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    computeCode(-2608287905466961311L, 4385327182821868360L, 0.6929594F);
                }

                public static int computeCode(long base, long offset, float scale) {
                    return 1626254331;
                }

                public static int pageCode() {
                    return 663299652;
                }

                public static void noop() {
                }

                public static long pageId() {
                    return 7171835571376627474L;
                }
            });
        }
    }

    /**
     * Removes both keys that loadCachedResources registered, so that the registry no longer holds
     * callbacks that reference this fragment's webView once it is destroyed.
     */
    private void removeCachedResource() {
        if (this.resourceUrl != null && !StringUtils2.isEmpty(this.pageUrl)) {
            trackEvent(true, "", 0.24204329160430726, "");
            CallbackRegistry registry = CallbackRegistry.getInstance();
            registry.remove(this.resourceUrl);
            CallbackRegistry.getInstance().remove(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + this.resourceUrl);
        }
    }

    private void findJsInterface() {
        // getActivity2 returns the Activity stored in onAttach, so this must run after attach;
        // initViews calls it right after webView is found.
        this.jsBridge = new WebViewBridge(getActivity2(), this.webView);
        this.jsHandlers.add(new JsHttpBridge());
        // Every call the page makes under this handler name goes to handleJsCall, which passes it
        // to the first handler in jsHandlers that accepts it.
        this.jsBridge.registerHandler(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                (map, callback) -> handleJsCall(map, callback));
        traceCall(true, -6645685405202636087L, "", "");
    }

    /**
     * Wires every view in the inflated layout and chooses one of two WebViewClients; it needs
     * webView found before findJsInterface, and jsInterface and adManager created before
     * addJsInterfaces at the end.
     */
    private void initViews(View view) {
        this.toolbarLayout = (RelativeLayout) view.findViewById(AppResources.id.toolbar_rl);
        this.webView = (CustomWebView) view.findViewById(AppResources.id.tbsWebview);
        trackEvent(true, "", 0.3477150214557706, "");
        findJsInterface();
        this.backView = (ImageView) view.findViewById(AppResources.id.back_iv);
        this.closeView = (ImageView) view.findViewById(AppResources.id.close_iv);
        this.titleView = (TextView) view.findViewById(AppResources.id.title_tv);
        this.refreshView = (ImageView) view.findViewById(AppResources.id.refresh_iv);
        this.loadingView = (ImageView) view.findViewById(AppResources.id.loadingIv);
        trackEvent(false, "", 0.9983418321921546, "");
        this.swipeLayout = (SwipeRefreshLayout) view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyWebConfig turns it on only when the page config
        // asks for it.
        this.webView.setSwipeRefreshLayout(this.swipeLayout, false);
        this.webView.errorView = (NetworkErrorView) view.findViewById(AppResources.id.netErrorView);
        NetworkErrorView errView = this.webView.errorView;
        // The reload button is stored on the error view so that reloadClickListener can be
        // attached through webView.errorView below.
        errView.reloadButton = (Button) view.findViewById(AppResources.id.reloadPageBtn);
        // The back icon gets a listener whose onClick is empty, so tapping it does nothing.
        this.backView.setOnClickListener(noopClickListener());
        traceCall(false, 5486549798207442193L, "", "");
        this.closeView.setOnClickListener(closeButtonListener());
        this.refreshView.setOnClickListener(refreshButtonListener());
        this.webView.errorView.reloadButton.setOnClickListener(reloadClickListener());
        trackEvent(true, "", 0.036602387627238886, "");
        // On API level 25 or lower with a ROM that StringUtils2 reports as legacy, a plain
        // android.webkit WebViewClient is set on an inner WebView read by reflection; if
        // reflection throws, the exception is swallowed and no client is set on either WebView.
        if (StringUtils2.getApiLevel() <= 25 && StringUtils2.isLegacyRom()) {
            // On older systems the client is set on the wrapped system WebView, reached by reflection
            try {
                Class<?> cls = this.webView.getClass();
                Field androidWebViewField = cls.getDeclaredField(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                androidWebViewField.setAccessible(true);
                trackEvent(false, "", 0.352906518042976, "");
                WebView exWebView = (WebView) androidWebViewField.get(this.webView);
                exWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // 8 is View.GONE, so the finished page hides the loading indicator and
                        // stops the swipe spinner.
                        QfqWebViewFragment.this.setLoadingVisibility(8);
                        scaleDouble(true);
                        QfqWebViewFragment.this.swipeLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL that starts with neither of the two constant prefixes is sent to
                        // another app through an Intent; a toast is shown when no activity
                        // resolves it, and true is returned so the WebView does not load it
                        // itself.
                        if (!url.startsWith(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                            markLong(6344137100507937174L);
                            Intent intent = new Intent(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(QfqWebViewFragment.this.activity.getPackageManager()) == null) {
                                ToastUtil.showText(QfqWebViewFragment.this.activity,
                                        StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(270532608);
                                QfqWebViewFragment.this.startActivity(intent);
                            }
                            markLong(-7929654518295851473L);
                            return true;
                        }
                        markLong(-8314959078362734491L);
                        // An accepted URL is reloaded by hand, with the captured header when one
                        // is known and with an empty header map otherwise; returning true stops
                        // the WebView from loading it a second time.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(QfqWebViewFragment.this.userAgent)) {
                            extraHeaders.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                                    QfqWebViewFragment.this.userAgent);
                            QfqWebViewFragment.this.webView.loadUrl(url, extraHeaders);
                        } else {
                            offsetLong(1618025384);
                            QfqWebViewFragment.this.webView.loadUrl(url, extraHeaders);
                        }
                        return true;
                    }

                    // Static helpers that only return constants; the client methods call them and
                    // discard the results.
                    public static boolean isSkipped() {
                        return false;
                    }

                    public static long offsetLong(int i) {
                        return -52508456943337530L;
                    }

                    public static double scaleDouble(boolean z) {
                        return 0.69611288835254;
                    }

                    public static long markLong(long accumulator) {
                        return 4271438819001213326L;
                    }
                });
                trackEvent(true, "", 0.9071599287088771, "");
            } catch (Exception ignored) {
            }
        } else {
            // Default path: an X5 WebViewClient that re-injects bridge scripts, drives the loading
            // indicator and error view, captures one request header and routes links.
            this.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Scripts are injected both when a page starts and when it finishes, and only
                    // when the bridge exists.
                    if (QfqWebViewFragment.this.jsBridge != null) {
                        traceValue(0.10241125491383951);
                        QfqWebViewFragment.this.jsBridge.injectScripts();
                    }
                    QfqWebViewFragment.this.setLoadingVisibility(8);
                    QfqWebViewFragment.this.swipeLayout.setRefreshing(false);
                    traceValue(0.1607407807330804);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap bitmap) {
                    if (QfqWebViewFragment.this.jsBridge != null) {
                        traceValue(0.8476667218162582);
                        QfqWebViewFragment.this.jsBridge.injectScripts();
                    }
                    // 0 is View.VISIBLE; a new load shows the indicator, which also schedules its
                    // own hide, and hides any earlier error view.
                    QfqWebViewFragment.this.setLoadingVisibility(0);
                    QfqWebViewFragment.this.webView.errorView.setVisibility(8);
                    traceValue(0.4499821906191227);
                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    traceValue(0.07497853060895154);
                    // The error code and failing URL go to webView.onPageError together with the
                    // Activity, so errors reported through this newer overload reach the same
                    // handling as the older one below.
                    QfqWebViewFragment.this.webView.onPageError(QfqWebViewFragment.this.activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    // Certificate errors stop the load, also when the SDK configuration is in test mode
                    if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isIgnoreSslError()) {
                        // With an SDK config present and isIgnoreSslError true, the handler is
                        // cancelled.
                        traceValue(0.2503339443141608);
                        handler.cancel();
                    } else {
                        // Otherwise the superclass default decides how the certificate error is
                        // handled.
                        super.onReceivedSslError(view, handler, error);
                    }
                    traceValue(0.8864068767919185);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // The URL string is built and thrown away; the method only reads headers.
                    request.getUrl().toString();
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    // No response is replaced; this only records one header value into userAgent,
                    // which shouldOverrideUrlLoading then adds to the loads it makes itself.
                    if (requestHeaders.containsKey(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        traceValue(0.04957409386180023);
                        QfqWebViewFragment.this.userAgent = requestHeaders.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing rule as the legacy client above, except that accepted URLs load
                    // through the WebView passed to the callback.
                    if (!url.startsWith(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            && !url.startsWith(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        traceValue(0.7392528926236202);
                        if (intent.resolveActivity(QfqWebViewFragment.this.activity.getPackageManager()) == null) {
                            ToastUtil.showText(QfqWebViewFragment.this.activity,
                                    StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            traceValue(0.05987393520665896);
                            intent.setFlags(270532608);
                            QfqWebViewFragment.this.startActivity(intent);
                        }
                        return true;
                    }
                    traceValue(0.5846315836402969);
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(QfqWebViewFragment.this.userAgent)) {
                        extraHeaders.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), QfqWebViewFragment.this.userAgent);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        traceValue(0.4770917773390365);
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // The older error overload also forwards to onPageError, so both callback
                    // styles reach the error view handling.
                    QfqWebViewFragment.this.webView.onPageError(QfqWebViewFragment.this.activity, errorCode, failingUrl);
                    traceValue(0.022480691715004664);
                }

                // Returns a constant; every call in this client discards the result.
                public static double traceValue(double d) {
                    return 0.16671133754086676;
                }
            });
        }
        traceCall(false, 3924799251680109492L, "", "");
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int progress) {
                super.onProgressChanged(view, progress);
                timestampLong(0.6038175F);
            }

            // The callback is stored and true is returned, so the WebView waits for
            // handleFileChooserResult, called from onActivityResult, to answer it.
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> callback,
                    WebChromeClient.FileChooserParams params) {
                QfqWebViewFragment.this.filePathCallback = callback;
                scaleFloat(511926371, true, -848901621, true);
                QfqWebViewFragment.this.pickImage();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String type, String type1) {
                // The older single-Uri chooser entry points store their callback in
                // uploadCallback, which onActivityResult answers with one Uri or null.
                QfqWebViewFragment.this.uploadCallback = callback;
                QfqWebViewFragment.this.pickImage();
                noopToggle(-3305960016681669957L, false);
            }

            // Same handling as openFileChooser for the raw-typed callback.
            public void onOpenFileChooser(ValueCallback callback, String type) {
                QfqWebViewFragment.this.uploadCallback = callback;
                noopToggle(-1984322265686771053L, true);
                QfqWebViewFragment.this.pickImage();
            }

            // Same handling again for the one-argument form.
            public void onOpenFileChooserWithUri(ValueCallback<Uri> callback) {
                QfqWebViewFragment.this.uploadCallback = callback;
                flagCode(false);
                QfqWebViewFragment.this.pickImage();
            }

            // Constant-returning helpers called by the chrome client and then discarded.
            public static long timestampLong(float y) {
                return 3555888964086224545L;
            }

            public static float scaleFloat(int j, boolean flag, int j2, boolean flag1) {
                return 0.8490474F;
            }

            public static void noopToggle(long timestamp, boolean z) {
            }

            public static int flagCode(boolean z) {
                return 702602250;
            }
        });
        traceCall(true, 6742242200529336492L, "", "");
        // Both bridge objects are registered last, after the clients are set up.
        addJsInterfaces();
    }

    /**
     * One WebReceivers instance, built on webView and jsInterface, creates both inner receivers;
     * each is registered on the Activity's LocalBroadcastManager for one constant action, and the
     * fields keep them so that onDestroy can unregister them.
     */
    private void registerReceivers() {
        WebReceivers receivers = new WebReceivers(this.webView, this.jsInterface);
        this.downloadReceiver = receivers.new DownloadReceiver();
        trackEvent(true, "", 0.4811640683956363, "");
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.downloadReceiver, filter);
        this.wxShareReceiver = receivers.new WxShareResultReceiver();
        traceCall(true, -504003530157402187L, "", "");
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.wxShareReceiver, filter2);
    }

    /**
     * Starts an image picker on MediaStore.Images.Media.EXTERNAL_CONTENT_URI with a constant
     * action and type; any exception from starting it, such as no activity handling the intent, is
     * swallowed.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            trackEvent(false, "", 0.9350910881715342, "");
            intent.setAction(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception ignored) {
            return;
        }
        traceCall(false, 7802557095410027397L, "", "");
    }

    /**
     * When MMKV holds any non-empty value under PREF_URL_KEY, the current pageUrl field is
     * returned, not the stored value. Otherwise the result is UrlConfig.getBaseUrl() followed by a
     * constant path.
     */
    private String getStartUrl() {
        String param = MMKV.defaultMMKV().decodeString(PREF_URL_KEY);
        traceCall(false, 8301780777006362301L, "", "");
        if (!StringUtils2.isEmpty(param)) {
            return this.pageUrl;
        }
        traceCall(true, -4445484823346229743L, "", "inv");
        return UrlConfig.getBaseUrl() + StringFogDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * With 0 (View.VISIBLE) it lazily creates the animated drawable, starts it and posts a hide
     * after 5000 ms; with any other value it stops the drawable if one exists. Exceptions, such as
     * a null view before initViews, are printed and swallowed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            trackEvent(true, "", 0.10347491297708822, "");
            if (this.loadingView.getVisibility() == 0) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new AdLoaderManager(getResources(), AppResources.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // Hide the loading indicator again after five seconds at the latest
                this.delayedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable switches to the UI thread before touching the view,
                        // because a LockedHandler's thread is not known here.
                        QfqWebViewFragment.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                QfqWebViewFragment.this.setLoadingVisibility(8);
                                tokenLong(true);
                            }

                            public static long tokenLong(boolean flag) {
                                return 1835446274408867019L;
                            }
                        });
                        computeDelay(0.913642F);
                    }

                    // Constant-returning helpers on the runnable; only computeDelay is called, and
                    // its result is unused.
                    public static String emptyUrl() {
                        return "";
                    }

                    public static float computeDelay(float seed) {
                        return 0.14763278F;
                    }

                    public static void noopDelay(boolean flag, double value) {
                    }

                    public static boolean isDelayed(long delayMs, String label) {
                        return false;
                    }

                    public static String tagString(long timestamp, String label, boolean flag) {
                        return "";
                    }
                }, 5000L);
            } else {
                traceCall(false, -3560901723447965843L, "", "");
                // A local copy is used, so a drawable that was never created is simply skipped.
                AdLoaderManager drawable = this.loadingDrawable;
                if (drawable != null) {
                    drawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceCall(true, 9098228487716545898L, "", "");
    }

    /**
     * Answers filePathCallback for the chooser request: it delivers null when the result is not
     * RESULT_OK or there is no data, one Uri per ClipData item for multiple picks, and one parsed
     * Uri when getDataString is set. The callback is then cleared so the page can open the chooser
     * again.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && this.filePathCallback != null) {
            Uri[] chosenUris = null;
            if (resultCode == Activity.RESULT_OK) {
                traceCall(true, -458824260308217693L, "", "");
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        traceCall(true, 3360243940060428476L, "", "");
                        // For example, a pick with 3 ClipData items and no data string yields an
                        // array of 3 Uris.
                        Uri[] arr = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            arr[i] = clipData.getItemAt(i).getUri();
                        }
                        chosenUris = arr;
                    }
                    // A data string overrides any ClipData array, so a pick that supplies both
                    // yields a single Uri.
                    if (dataString != null) {
                        chosenUris = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            trackEvent(false, "", 0.2478869766076055, "");
            this.filePathCallback.onReceiveValue(chosenUris);
            this.filePathCallback = null;
        }
    }

    /**
     * Handlers are tried in list order and the first one that BridgeInvoker reports as handling
     * the call wins; when none does, including when the list is empty, an IllegalArgumentException
     * goes back to the WebViewBridge caller.
     */
    private void handleJsCall(Map map, Callback2 callback) throws Throwable {
        boolean handled = false;
        traceCall(false, -7697254224985585975L, "", "");
        for (Marker handler : this.jsHandlers) {
            if (BridgeInvoker.invokeBridgeMethod(handler, map, callback)) {
                trackEvent(true, "", 0.6192161528567031, "");
                handled = true;
                break;
            }
        }
        if (!handled) {
            trackEvent(true, "", 0.3547148781673155, "");
            throw new IllegalArgumentException();
        }
    }

    /**
     * When UserManager has no user yet, the start page loads only after a successful refresh, and
     * a login error loads nothing; with a user present it loads at once.
     */
    private void applyWebConfigNoop() {
        if (UserManager.getInstance().getUser() == null) {
            trackEvent(false, "", 0.9746162116008729, "");
            UserManager.getInstance().refresh(new UserManager.UserCallback() {
                @Override
                public void onLoginSuccess(UserData userInfo, String s) {
                    QfqWebViewFragment.this.loadStartPage();
                    computeLoginDelay();
                }

                public static double computeLoginDelay() {
                    return 0.3473155426087078;
                }

                public static String emptyLogin(double value) {
                    return "";
                }

                @Override
                public void onLoginError(String message) {
                }
            });
        } else {
            traceCall(false, -5909352632041206266L, "", "");
            loadStartPage();
        }
    }

    /**
     * Loads the start page at most once until pageLoaded is cleared: with no webConfig the URL
     * comes from getStartUrl, otherwise pageUrl is used as it is.
     */
    private void loadStartPage() {
        if (this.pageLoaded) {
            return;
        }
        traceCall(false, 7268410101665925168L, "", "");
        if (this.webConfig == null) {
            this.webView.loadUrl(getStartUrl());
        } else {
            trackEvent(false, "", 0.15099730296135883, "");
            this.webView.loadUrl(this.pageUrl);
        }
        trackEvent(false, "", 0.008935323792918726, "");
        this.pageLoaded = true;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout params are not taken from a container.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, (ViewGroup) null);
    }

    private View.OnClickListener refreshButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the refresh icon once with the bundled animation and reloads the current
                // page.
                v.startAnimation(AnimationUtils.loadAnimation(QfqWebViewFragment.this.activity,
                        AppResources.anim.qfq_360_anim_rotate));
                trackReload(-350138662269709267L, -1087879238, -4336802094269137480L, false);
                QfqWebViewFragment.this.webView.reload();
            }

            public static float fadeFloat(boolean flag, double value, boolean flag1) {
                return 0.36890018F;
            }

            public static float fadeFloat2(String input) {
                return 0.5845932F;
            }

            public static long trackReload(long timestamp, int value, long offset, boolean flag) {
                return 4449600458713391277L;
            }
        };
    }

    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view's button reloads the current page.
                QfqWebViewFragment.this.webView.reload();
                trackRefresh(0.42318166984020833, 0.9658178F, false);
            }

            public static void noopRefresh(float value, String id) {
            }

            public static long trackRefresh(double value, float scale, boolean flag) {
                return -4890342002827714832L;
            }

            public static String emptyRefresh(long key) {
                return "";
            }
        };
    }

    private View.OnClickListener closeButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the hosting Activity, not just this fragment.
                QfqWebViewFragment.this.activity.finish();
            }

            public static boolean alwaysTrue(double a, float b, String c) {
                return true;
            }

            public static void noopClose(int d, int e, String f, boolean g) {
            }
        };
    }

    private View.OnClickListener noopClickListener() {
        return new View.OnClickListener() {
            // Helpers returning constants; the empty onClick below is what the back icon receives.
            public static double ratioDouble(boolean flag) {
                return 0.9419603925849761;
            }

            public static String emptyString() {
                return "";
            }

            public static double ratioDouble2(boolean flag, String key, String value, String id) {
                return 0.5821301562017069;
            }

            public static void noopInts(int length, double ratio, double threshold) {
            }

            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Only a config with a status-bar section changes the status bar, and its dark flag is passed
     * through to StringUtils2.setStatusBarStyle.
     */
    public void applyStatusBar() {
        app.sdk.core.net.model.PageConfig config = this.webConfig;
        if (config != null && config.getStatusbar() != null) {
            trackEvent(false, "", 0.061242790995588714, "");
            StringUtils2.setStatusBarStyle(getActivity(), true, null, this.webConfig.getStatusbar().isDark());
        }
    }

    /**
     * Both objects are exposed to page JavaScript under constant names; initViews calls this after
     * adManager and jsInterface have been created in onCreateView.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(this.adManager, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(true, "", 0.858079084021675, "");
        this.webView.addJavascriptInterface(this.jsInterface, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onVerifyResult(boolean z, String s) {
        // The AuthView callbacks below each forward their event to the page through
        // AdWebViewHelper on this webView.
        AdWebViewHelper.notifyVerifyResult(this.webView, z, s);
        trackEvent(false, "", 0.4114871993881801, "");
    }

    @Override
    public void onFinishWithToken(String s, String token) {
        AdWebViewHelper.notifyFinish(this.webView, s, token);
        traceCall(true, 4247568199481747741L, "", "");
    }

    @Override
    public void onBridgeStart() {
        AdWebViewHelper.notifyStart(this.webView);
        trackEvent(true, "", 0.28120279377298385, "");
    }

    @Override
    public void onReset() {
        AdWebViewHelper.notifyReset(this.webView);
        traceCall(false, 8366426971482103560L, "", "");
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return this.webView;
    }

    /**
     * A null config changes nothing. Otherwise it sets the status bar, pushes the toolbar down by
     * a VelmeTro height, shows or hides the refresh icon and turns pull-to-refresh on or off. Any
     * exception, including a failed FrameLayout.LayoutParams cast, is printed and the remaining
     * steps are skipped.
     */
    public void applyWebConfig(app.sdk.core.net.model.PageConfig config) {
        if (config != null) {
            try {
                trackEvent(true, "", 0.2448748253374622, "");
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                int topMargin;
                // In full screen the top margin is the navigation-bar height from VelmeTro;
                // otherwise it is the window inset value.
                if (VelmeTro.isFullScreen(this.activity)) {
                    topMargin = VelmeTro.getNavBarHeight(this.activity);
                } else {
                    trackEvent(true, "", 0.21956958655703374, "");
                    topMargin = VelmeTro.getWindowInset(this.activity);
                }
                params.topMargin = topMargin;
                this.toolbarLayout.setLayoutParams(params);
                trackEvent(false, "", 0.5767296883448564, "");
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        this.refreshView.setVisibility(0);
                    } else {
                        traceCall(false, 7122025653125325687L, "", "");
                        this.refreshView.setVisibility(8);
                    }
                    // Without a swipe layout the method returns before touching pull-to-refresh.
                    if (this.swipeLayout == null) {
                        return;
                    }
                    traceCall(false, -3913277842247457724L, "", "");
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        this.webView.setSwipeRefreshLayout(this.swipeLayout, true);
                        this.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull loads a fixed constant URL rather than calling reload;
                                // the spinner stops in onPageFinished.
                                QfqWebViewFragment.this.webView.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                                refreshFlag(1631300708);
                            }

                            public static long refreshKey() {
                                return -2639616199546255338L;
                            }

                            public static long refreshKey2(float value, int amount, long key, double decay) {
                                return 6704964549273963817L;
                            }

                            public static boolean refreshFlag(int counter) {
                                return true;
                            }
                        });
                    } else {
                        traceCall(true, -3763868384844802988L, "", "");
                        this.webView.setSwipeRefreshLayout(this.swipeLayout, false);
                    }
                }
            } catch (Exception e) {
                trackEvent(false, "", 0.1768529632217739, "");
                e.printStackTrace();
            }
        }
        trackEvent(false, "", 0.8498331985668193, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(false, "", 0.5508175077193663, "");
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are stored under the same constant keys that readArguments reads back.
        outState.putString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(this.webConfig));
        outState.putString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), this.pageUrl);
    }

    /**
     * Both the URL and the config JSON must be non-empty, and the JSON must parse to a non-null
     * config. Then reloadCount is reset, the URL is stored and persisted, and pageLoaded is
     * cleared so that loadStartPage loads the new pageUrl, since webConfig is now set.
     */
    public void onConfigReceived(String pageUrl, String configParam) {
        boolean emptyPage = TextUtils.isEmpty(pageUrl);
        if (!emptyPage && !TextUtils.isEmpty(configParam)) {
            this.webConfig = new Gson().fromJson(configParam, app.sdk.core.net.model.PageConfig.class);
            traceCall(true, -3293663987021897906L, "", "");
            if (this.webConfig == null) {
                Toast.makeText(this.getContext(), StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
            } else {
                traceCall(true, 3720031267739326822L, "", "");
                this.reloadCount = 0;
                this.pageUrl = pageUrl;
                MMKV.defaultMMKV().encode(PREF_URL_KEY, this.pageUrl);
                this.pageLoaded = false;
                traceCall(false, -3541455767099611539L, "", "");
                loadStartPage();
            }
        } else {
            Toast.makeText(this.getContext(), StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // The bridges and delayedHandler must exist before initViews, which registers the bridges
        // and may post to the handler through setLoadingVisibility.
        this.jsInterface = new SdkJsBridge(this);
        traceCall(false, 131848679569074251L, "", "");
        this.adManager = new WebJsBridge(this);
        this.adManager.setHostFragment(this);
        this.delayedHandler = new LockedHandler();
        traceCall(false, -5709167964359297136L, "", "");
        View view = this.inflateLayout(inflater);
        this.initViews(view);
        this.applyWebConfig(this.webConfig);
        // When the view is rebuilt from saved state and AdSdkManager has no app config, the
        // Activity is finished, though the remaining setup below still runs.
        if (bundle != null) {
            traceCall(true, -1633404210731725001L, "", "");
            if (AdSdkManager.getInstance().getAppConfig() == null) {
                this.activity.finish();
            }
        }
        this.registerReceivers();
        this.loadCachedResources();
        trackEvent(true, "", 0.2954392971461538, "");
        // The page loads last, after the receivers and registry callbacks are in place.
        this.applyWebConfigNoop();
        return view;
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreateView set up: the registry callbacks and both local receivers, each
        // receiver only when it was created.
        this.removeCachedResource();
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.wxShareReceiver);
        }
        super.onDestroy();
        traceCall(false, 4035004075118448353L, "", "");
    }

    /**
     * Duplicates are skipped according to List.contains, so adding the same handler twice keeps a
     * single entry, placed after the JsHttpBridge from findJsInterface.
     */
    public void addJsHandler(Marker handler) {
        if (!this.jsHandlers.contains(handler)) {
            trackEvent(false, "", 0.33729500104409416, "");
            this.jsHandlers.add(handler);
        }
    }

    /**
     * The parameters are kept before sharing, so a result with request code 17 can run the share
     * again.
     */
    public void setShareConfig(ApiCallParams params) {
        this.shareConfig = params;
        trackEvent(true, "", 0.057297112805614336, "");
        ShareUtils.share(params, getActivity());
    }

    @Override
    public void callJs(String callbackId, int result) {
        // The script is built from constant pieces around the callback id and the integer result.
        final String script = StringFogDecoder.decode(new byte[]{}, new byte[]{})
                + callbackId + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + result
                + StringFogDecoder.decode(new byte[]{}, new byte[]{});
        traceCall(false, -4578503319605861416L, "", "");
        // loadUrl is posted to the UI thread, whichever thread callJs is called from.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QfqWebViewFragment.this.getWebView().loadUrl(script);
                computeOffset2(0.016701168233292485, 0.6132771F);
            }

            public static double computeOffset2(double value, float scale) {
                return 0.13032059665999307;
            }

            public static float offsetFloat() {
                return 0.2835539F;
            }

            public static void noopString(String id) {
            }
        });
    }

    /**
     * Code 1 opens PullDialogActivity with a parsed PageConfig, and code 2 opens
     * RewardDialogActivity with a RewardDialogModel. Each then schedules a video ad for
     * adConfig.time seconds later; other codes and empty data do nothing.
     */
    @Override
    public void onFailure(int code, String data) {
        if (code == 1) {
            if (!StringUtils2.isEmpty(data)) {
                try {
                    traceCall(false, -3520397678389681177L, "", "");
                    JSONObject object = new JSONObject(data);
                    final PageConfig pageConfig = new PageConfig();
                    trackEvent(true, "", 0.25464109635259746, "");
                    pageConfig.jsonToObject(object);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent dialogIntent = new Intent();
                        traceCall(false, -8387330559972353856L, "", "");
                        dialogIntent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), pageConfig);
                        dialogIntent.setClass(this.getActivity(), PullDialogActivity.class);
                        startActivity(dialogIntent);
                    }
                    // Show the configured video ad after the configured delay in seconds
                    this.delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebJsBridge bridge = QfqWebViewFragment.this.adManager;
                            PageConfig.AdConfig2 adContent = pageConfig.adConfig;
                            bridge.showVideoAdWithType(adContent.adType, adContent.adCode, null);
                            computeCoin(0.05680009567009581, 0.031855285F, -54898218);
                        }

                        // Constant-returning helpers; run discards the one it calls.
                        public static double coinRatio(double value) {
                            return 0.8817149950169276;
                        }

                        public static float computeCoin(double value, float scale, int amount) {
                            return 0.4198606F;
                        }
                    }, pageConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    traceCall(false, -2441196400311957521L, "", "");
                }
            }
        } else if (code == 2) {
            traceCall(true, 2647651437564217251L, "", "");
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    trackEvent(true, "", 0.3245061186152003, "");
                    final RewardDialogModel pageSettings = new RewardDialogModel();
                    pageSettings.jsonToObject(object);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        trackEvent(true, "", 0.0555855965267279, "");
                        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), pageSettings);
                        intent.setClass(this.getActivity(), RewardDialogActivity.class);
                        this.startActivity(intent);
                    }
                    trackEvent(false, "", 0.9797937163304797, "");
                    // Same seconds-to-milliseconds delay as for code 1, using the reward model's
                    // adConfig.
                    this.delayedHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebJsBridge bridge = QfqWebViewFragment.this.adManager;
                            RewardDialogModel.AdConfig adContent = pageSettings.adConfig;
                            bridge.showVideoAdWithType(adContent.adType, adContent.adCode, null);
                        }

                        public static long tokenValue(String name, long value, boolean flag, String description) {
                            return 2793248299447613726L;
                        }

                        public static void noopFloats(float radius1, float radius2, float radius3, String description) {
                        }

                        public static String emptyTag(float weight, long value, String name) {
                            return "";
                        }
                    }, pageSettings.adConfig.time * 1000);
                } catch (Exception e) {
                    traceCall(true, -4219710806552796749L, "", "");
                    return;
                }
                trackEvent(false, "", 0.20753230996136562, "");
            }
        }
        traceCall(true, -4219710806552796749L, "", "");
    }

    @Override
    public void onMessage(String msg) {
    }

    /**
     * Loads a fixed constant URL only when the view has been created.
     */
    public void reloadIfReady() {
        if (this.webView != null) {
            traceCall(false, 1837770052486356963L, "", "");
            this.webView.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The counter rises on every call, but the constant URL loads only after onRetry has set
     * pageActive. For example, a call before onRetry moves reloadCount from 0 to 1 without
     * loading, and onRetry then sees 1 and loads.
     */
    public void incrementReload() {
        this.reloadCount++;
        traceCall(true, 399304894861312020L, "", "");
        com.tencent.smtt.sdk.WebView view = this.webView;
        if (view != null && this.pageActive && this.reloadCount > 0) {
            view.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return this.swipeLayout;
    }

    /**
     * Only the first call has an effect: it sets pageActive and, when incrementReload has already
     * run, loads the constant URL on the UI thread. Later calls only trace.
     */
    @Override
    public void onRetry() {
        if (!this.pageActive) {
            traceCall(false, 6021365020612027582L, "", "");
            this.pageActive = true;
            if (this.reloadCount > 0) {
                this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QfqWebViewFragment.this.webView.loadUrl(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static void noopRun() {
                    }
                });
            }
        }
        traceCall(false, -5248135133264453028L, "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed only once pageActive is set.
        if (this.pageActive && this.webView != null) {
            trackEvent(false, "", 0.6238019590328356, "");
            this.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pageActive) {
            traceCall(true, -7416322337951327116L, "", "");
            com.tencent.smtt.sdk.WebView view = this.webView;
            if (view != null) {
                view.onResume();
            }
        }
        traceCall(true, 1954195650180330303L, "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackEvent(true, "", 0.3553116125517033, "");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        traceCall(false, 5553261877074503361L, "", "");
        // The host context must be an Activity, since it is cast and stored for later use.
        this.activity = (Activity) context;
    }

    /**
     * For the file chooser request, filePathCallback is answered first through
     * handleFileChooserResult; otherwise uploadCallback receives data.getData() on RESULT_OK, or
     * null on cancel. In both cases the callback is cleared. Request code 17 repeats the share.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceCall(true, 1307369676125781499L, "", "");
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // When no callback is waiting, the result is ignored.
            if (this.uploadCallback == null && this.filePathCallback == null) {
                return;
            }
            Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (this.filePathCallback != null) {
                trackEvent(false, "", 0.9397615932532005, "");
                this.handleFileChooserResult(requestCode, resultCode, data);
            } else {
                ValueCallback<Uri> callback = this.uploadCallback;
                if (callback != null) {
                    callback.onReceiveValue(result);
                    this.uploadCallback = null;
                }
            }
            trackEvent(true, "", 0.8636949382511954, "");
        } else if (requestCode == 17) {
            this.setShareConfig(this.shareConfig);
        }
    }

    @Override
    public Activity getActivity2() {
        return this.activity;
    }
}
