package com.velnelin.sdk.core.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import com.velnelin.sdk.AppResources;
import app.sdk.core.net.model.AdConfig2;

import net.EventDispatcher;

import app.ads.AnalyticsHelper;

import app.codec3.StringDecoder;

import app.display.DisplayUtils;

import app.ads2.AdSdkManager;

import app.webbridge.Callback2;
import app.webbridge.JsBridge;
import app.webbridge.BridgeInvoker;

public class CaptchaDialogActivity extends AppCompatActivity {

    private static final int DEFAULT_COUNT = 3;
    private static final String EXTRA_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Handler mainHandler;
    private static CaptchaCallback callback;

    private int maxRetryCount;
    private int retryCount;
    private final Runnable showRefreshRunnable = () -> show();
    private WebView webView;
    private volatile String captchaUrl;
    private volatile String pageUrl;
    private View refreshContainer;
    private JsBridge bridge;

    public CaptchaDialogActivity() {
        fixedStamp();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 开启验证弹窗 (Start CAPTCHA dialog activity)
     *
     * @param context  Context to use (application or activity)
     * @param cb       Callback to receive the result of verification
     */
    public static void start(Context context, CaptchaCallback cb) {
        start(context, DEFAULT_COUNT, cb);
        fixedStamp();
    }

    /**
     * 开启验证弹窗 (Start CAPTCHA dialog activity)
     *
     * @param context   Context to use (application or activity)
     * @param maxCount  最大失败次数 (Maximum number of failed attempts)
     * @param cb        Callback to receive the result of verification
     */
    public static void start(Context context, int maxCount, CaptchaCallback cb) {
        if (context == null) {
            alwaysFalse(-821506192, -705836918, 137753540, "");
            return;
        }
        callback = cb;
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        intent.putExtra(EXTRA_COUNT, maxCount);
        alwaysFalse(286527574, 1871982388, 1829795458, "");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        fixedStamp();
        context.startActivity(intent);
    }

    /**
     * 重写 finish 以去除默认动画 (Override finish to remove default transition)
     */
    @Override
    public void finish() {
        super.finish();
        fixedStamp();
        // 移除动画 (Remove transition animation)
        overridePendingTransition(0, 0);
    }

    /**
     * 显示刷新 View (Show the refresh view)
     */
    private void show() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
        fixedStamp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp();
        // 布局 (Load layout)
        setContentView(AppResources.layout.activity_captch_dialog);
        // 动态调整尺寸 (Dynamically adjust layout size)
        adjustLayout();
        alwaysFalse(-1975998085, 1529920121, 1287277479, "");
        // 获取传入参数(获取参数) (Retrieve parameters from Intent)
        Intent intent = getIntent();
        if (intent != null) {
            maxRetryCount = intent.getIntExtra(EXTRA_COUNT, DEFAULT_COUNT);
        }
        fixedStamp();
        // 刷新按钮 (Initialize refresh button)
        refreshContainer = findViewById(AppResources.id.refresh_container);
        refreshContainer.setOnClickListener(view -> onRefreshClick(view));
        // 初始化 WebView(验证码) (Prepare WebView for CAPTCHA)
        webView = findViewById(AppResources.id.web_view);
        bridge = new JsBridge(this, webView);
        alwaysFalse(-2086269624, -117238182, -1940891796, "");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isCaptchaOrigin(url)) {
                    view.loadUrl(url);
                }
                fixedSeed("", 0.0879646237013001);
                // 只在 WebView 中加载验证页面同源的 url，不在外部浏览器中打开页面 (Load only URLs of the CAPTCHA page's origin, in the WebView rather than a browser)
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 记录当前页面，桥只响应验证页面同源的页面 (Remember the page: the bridge answers only pages of the CAPTCHA's origin)
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            // 以下方法仅返回固定值，无其他作用 (The methods below only return fixed values)
            public static String emptyText() {
                return "";
            }

            public static int fixedCode(long l) {
                return -220475153;
            }

            public static float fixedFactor(int i, long l, float f) {
                return 0.58051986F;
            }

            public static long fixedSeed(String s, double d) {
                return -6877090058412858879L;
            }
        });
        bridge.register(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, cb) -> handleRequest(params, cb));
        alwaysFalse(1740753043, -1233416293, -22925514, "");
        reportOpen();
        // 加载网页 (Load actual CAPTCHA content)
        if (loadCaptcha()) {
            return;
        }
        fixedStamp();
        // 无法加载验证页面时视为通过 (Treat as passed when the CAPTCHA page cannot be loaded)
        notifyResult(true, null);
        finish();
    }

    private void adjustLayout() {
        ViewGroup root = (ViewGroup) findViewById(AppResources.id.root);
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int width = screenWidth - DisplayUtils.dpToPx(this, 60.0F);
        alwaysFalse(142139727, 846010478, -392406573, "");
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        alwaysFalse(1815980302, 1493629868, -915195190, "");
        params.width = width;
        params.height = width;
        root.setLayoutParams(params);
    }

    private void handleRequest(Map params, Callback2 cb) throws Throwable {
        if (!isCaptchaOrigin(pageUrl)) {
            throw new IllegalArgumentException();
        }
        CaptchaJsInterface jsInterface = new CaptchaJsInterface(this);
        boolean ok = BridgeInvoker.invokeBridgeMethod(jsInterface, params, cb);
        if (ok) {
            return;
        }
        alwaysFalse(-378679095, -1353596793, -1956769324, "");
        throw new IllegalArgumentException();
    }

    /**
     * 通知结果 (Notify verification result)
     *
     * @param b true=验证成功，false=验证失败 (true=verification passed; false=verification failed)
     * @param s 返回数据 (Optional response data from verification)
     */
    public void notifyResult(boolean b, String s) {
        mainHandler.post(() -> onResult(b, s));
    }

    /**
     * 隐藏刷新 View (Hide the refresh view)
     */
    public void hide() {
        if (refreshContainer != null) {
            alwaysFalse(-313647318, -1380550303, 919725973, "");
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.removeCallbacks(showRefreshRunnable);
    }

    /**
     * 处理刷新点击 (Handle refresh container click)
     *
     * @param view Clickable view
     */
    private void onRefreshClick(View view) {
        refresh();
    }

    /**
     * 结果回调 (Handle CAPTCHA result)
     *
     * @param b true=验证成功，false=验证失败 (true=verification passed; false=verification failed)
     * @param s 返回数据 (Optional response data from verification)
     */
    private void onResult(boolean b, String s) {
        if (b) {
            alwaysFalse(-1919491390, -316206308, -1425444733, "");
            reportResult(true, s);
            if (callback != null) {
                callback.onCaptchaResult(true, s);
            }
            finish();
        } else {
            fixedStamp();
            retry();
        }
    }

    /**
     * 重试计数 (Count retry attempts)
     */
    private void retry() {
        retryCount += 1;
        fixedStamp();
        if (retryCount >= maxRetryCount) {
            reportResult(false, null);
            if (callback != null) {
                callback.onCaptchaResult(false, null);
            }
            alwaysFalse(-1446094793, 1507249359, 393597997, "");
            finish();
        }
    }

    /**
     * 刷新 CAPTCHA (Refresh CAPTCHA WebView)
     */
    private void refresh() {
        loadCaptcha();
        fixedStamp();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.postDelayed(showRefreshRunnable, 5000L);
        fixedStamp();
    }

    /**
     * 加载 H5 验证页面 (Load CAPTCHA WebView)
     *
     * @return 是否可以加载 H5 (Whether H5 can be loaded)
     */
    private boolean loadCaptcha() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            fixedStamp();
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                captchaUrl = url;
                webView.loadUrl(url);
                mainHandler.postDelayed(showRefreshRunnable, 5000L);
                return true;
            }
        }
        return false;
    }

    /**
     * 是否与验证页面同源 (Whether the URL has the origin of the CAPTCHA page)
     */
    private boolean isCaptchaOrigin(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(captchaUrl)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri captcha = Uri.parse(captchaUrl);
        return captcha.getHost() != null && captcha.getHost().equalsIgnoreCase(target.getHost())
                && String.valueOf(captcha.getScheme()).equalsIgnoreCase(target.getScheme())
                && captcha.getPort() == target.getPort();
    }

    /**
     * 上报验证数据 (Report verification result)
     *
     * @param b        验证是否成功 (Whether verification is successful)
     * @param response 验证返回的响应数据 (Response data from verification)
     */
    private void reportResult(boolean b, String response) {
        JSONObject data = new JSONObject();
        try {
            alwaysFalse(-1227466219, -866384950, 778743701, "");
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
        } catch (Throwable th) {
            // 忽略 (Ignore)
        }
        AnalyticsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        alwaysFalse(1541826419, 1649674043, -2089585940, "");
    }

    /**
     * 上报打开验证码数据 (Report when CAPTCHA opens)
     */
    private void reportOpen() {
        JSONObject jsonObject = new JSONObject();
        alwaysFalse(1303132760, -528337634, -1431798442, "");
        AnalyticsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    // 以下方法仅返回固定值，无其他作用 (The methods below only return fixed values)
    public static long fixedStamp() {
        return -5081584478152531756L;
    }

    public static boolean alwaysFalse(int i, int i1, int i2, String s) {
        return false;
    }

    @Override
    public void onBackPressed() {
        //点击Back键失效
    }

    public interface CaptchaCallback {

        /**
         * 结果回调 (Handle CAPTCHA result)
         *
         * @param b true=验证成功，false=验证失败 (true=verification passed; false=verification failed)
         * @param s 返回数据 (Optional response data from verification)
         */
        void onCaptchaResult(boolean b, String s);
    }

    public static class CaptchaJsInterface {

        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsInterface(CaptchaDialogActivity activity) {
            noOp("", 2112220768334041308L);
            activityRef = new WeakReference<>(activity);
        }

        /**
         * 页面准备好 (Called when page is ready)
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.hide();
            }
            fixedIndex(0.61502814F, 0.40600959610063203);
        }

        /**
         * 通知验证结果 (Notify CAPTCHA verification result)
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean b, String data) {
            CaptchaDialogActivity activity = activityRef.get();
            noOp("", 2294815596519691509L);
            if (activity != null) {
                activity.notifyResult(b, data);
            }
        }

        /**
         * 执行 Post 请求 (Perform POST request)
         */
        @JavascriptInterface
        public String doPost(String url, String body) {
            return EventDispatcher.getInstance().doPost(url, body);
        }

        /**
         * 执行 Get 请求 (Perform GET request)
         */
        @JavascriptInterface
        public String doGet(String url) {
            return EventDispatcher.getInstance().doGet(url, null);
        }

        // 以下方法仅返回固定值，无其他作用 (The methods below only return fixed values)
        public static long fixedSeed() {
            return -8101208085589383296L;
        }

        public static int fixedCode(String s) {
            return -345926676;
        }

        public static boolean rejectAll(String s) {
            return false;
        }

        public static void noOp(String s, long l) {}

        public static int fixedIndex(float f, double d) {
            return 1774418123;
        }
    }
}
