/*
 * A WebView set up for ad pages: it turns on JavaScript, DOM storage and file access, sends each
 * download to Downloader, and acts as a ResultCallback whose success and failure both load the
 * delivered string as a URL. When given a SwipeRefreshLayout, it keeps pull-to-refresh enabled
 * only while the page is scrolled to the very top and the flag allows it. showError fills the
 * public errorView field with an image and title chosen from network state and error code, so a
 * caller must assign errorView before any error arrives.
 */
package app.sdk.main.ad.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.main.R;

import app.codec3.StringDecoder;

import ads3.Downloader;
import ads3.NetworkUtils2;

import app.text4.ResultCallback;

public class AdWebView extends WebView implements ResultCallback {
    private Activity activity;
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean closeOnScrollTop;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast needs an Activity as the inflating context; any other Context type throws
        // ClassCastException during construction.
        activity = (Activity) getContext();
        initSettings();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        //允许使用js
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With this mode, an HTTPS page will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    /**
     * 设置下载监听
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are dropped.
                Downloader.download(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Checked again on every scroll. For example, scrollY 0 with the flag true enables
        // refresh, while scrollY 120 disables it, so a downward swipe scrolls the page instead.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && closeOnScrollTop);
    }

    /**
     * 设置下拉刷新控件，仅在页面顶部且开关打开时可用
     * @param swipeRefreshLayout 下拉刷新控件
     * @param closeOnScrollTop 是否允许下拉刷新
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean closeOnScrollTop) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.closeOnScrollTop = closeOnScrollTop;
        // Set from the flag alone, without checking the scroll position; the next onScrollChanged
        // recomputes it. A null layout throws here.
        swipeRefreshLayout.setEnabled(closeOnScrollTop);
    }

    @Override
    public void onSuccess(String result) {
        // The callback result is loaded as a URL.
        loadUrl(result);
    }

    /**
     * 展现错误页面
     *
     * @param context  activity 上下文
     * @param errorCode 错误代码
     */
    public void showError(Context context, int errorCode, String failingUrl) {
        // 只处理当前链接
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Reached only when failingUrl equals getOriginalUrl, and TextUtils.equals also matches
        // two nulls. Being offline is checked before the error code, so a timeout while offline
        // shows the offline image.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            //没有网络
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            // Only authentication, timeout, connect and IO errors reach here; any other code while
            // online leaves errorView and its visibility as they were.
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFailure(String message) {
        final String url = message;
        // The failure message is treated as a URL, and loading it is posted to the view's queue,
        // so it runs on the UI thread after the callback returns.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
