package lib.web.core.ui.fragment.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.codec3.StringDecoder;
import lib.web.core.ui.config.WebPageConfig;
import lib.web.core.ui.view.SwipeWebView;

/**
 * 网页 Fragment 基类：下拉刷新布局中的 WebView，打开参数 ext_webView_from_url（网页模块给出的是其隐藏键）指定的页面
 */
public class WebFragment extends Fragment {
    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";
    /** the key app.modules.loader.WebFragmentModule puts the url under (kept hidden, as the module writes it) */
    public static final String ARG_MODULE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private SwipeRefreshLayout swipeLayout;
    private SwipeWebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeLayout = new SwipeRefreshLayout(inflater.getContext());
        webView = new SwipeWebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipeLayout.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        swipeLayout.addView(webView);
        swipeLayout.setOnRefreshListener(() -> webView.reload());
        addJsInterfaces();
        return swipeLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String pageConfig = getArguments() == null ? null : getArguments().getString(ARG_PAGE_CONFIG);
        applyWebConfig(TextUtils.isEmpty(pageConfig) ? null : new Gson().fromJson(pageConfig, WebPageConfig.class));
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL, getArguments().getString(ARG_MODULE_URL));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void addJsInterfaces() {
    }

    public void applyWebConfig(WebPageConfig config) {
    }

    /**
     * 页面可见时通知网页
     */
    public void onWebShown() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * 页面不可见时通知网页
     */
    public void onWebHidden() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
