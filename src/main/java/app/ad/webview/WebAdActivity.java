package app.ad.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ad.interaction.AdInteraction;
import app.model.ItemConfig;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

/**
 * 网页页面基类：全屏 WebView，子类在 registerJsInterfaces 中注册 JS 接口
 */
public class WebAdActivity extends FragmentActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private String startUrl;
    private boolean closing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        registerJsInterfaces();
        startUrl = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
        startPage();
    }

    public WebView getWebView() {
        return webView;
    }

    public void registerJsInterfaces() {
    }

    /**
     * 打开起始页面
     */
    public void startPage() {
        if (webView != null && !TextUtils.isEmpty(startUrl)) {
            webView.loadUrl(startUrl);
        }
    }

    /**
     * 在页面中打开链接或执行 javascript: 脚本
     */
    public void openLink(String link) {
        if (webView != null && !TextUtils.isEmpty(link)) {
            webView.loadUrl(link);
        }
    }

    /**
     * 刷新当前页面
     */
    public void goBack2() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * 页面请求关闭：之后的返回键直接关闭页面
     */
    public void setClosing() {
        closing = true;
    }

    /**
     * 按页面发来的广告位置事件显示广告
     */
    public void handleAdEvent(AdInteraction event) {
        showAdvert(findViewById(android.R.id.content), event);
    }

    /**
     * 按页面的广告事件在容器上叠加或移除信息流/横幅广告（每种一个；位置串同红包群页面："上|下|边距"）
     */
    public static void showAdvert(ViewGroup container, AdInteraction event) {
        if (container == null || event == null || TextUtils.isEmpty(event.adType)) {
            return;
        }
        View shown = container.findViewWithTag(event.adType);
        if (shown != null) {
            container.removeView(shown);
        }
        if (!event.closeAdvert) {
            ItemConfig config = new ItemConfig((int) event.posX, (int) event.posY, (int) event.margin, event.adCode, event.adType);
            View advert = "banner".equals(event.adType) ? new BannerAdvertView(container.getContext(), config)
                    : new FeedAdvertView(container.getContext(), config);
            advert.setTag(event.adType);
            container.addView(advert);
        }
    }

    @Override
    public void onBackPressed() {
        if (!closing && webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
