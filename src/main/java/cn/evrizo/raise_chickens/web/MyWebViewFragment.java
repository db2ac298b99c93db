/*
 * Fragment form of the web page host, built either from a plain argument bundle or from a module
 * config. newInstanceWithConfig stores the config's URL under ext_webView_from_url and its ext
 * data as JSON under ext_webView_pageconfig. addJsInterfaces exposes a WebJsBridge to page scripts
 * as DRQFQ. Its AdTracker passes closing, refresh and ad events to the fragment through static
 * helpers, and returns video-ad-close results to the page through AdManager2, openLink or the
 * WebView's WebViewCallback.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.ad.webview.WebAdFragment;

import browser.engine.view.web.callback.WebViewCallback;

import event.AdTracker;

import event.MessageEvent;

import ad.interaction.AdInteraction;

import app.web.WebJsBridge;

import app.text4.ResultCallback;

import app.ads4.AdManager2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends WebAdFragment {

    public static boolean computeFlag(float threshold) {
        return false;
    }
    /**
     * A null bundle leaves the fragment without arguments, so getArguments() later returns null
     * rather than an empty Bundle.
     */
    public static MyWebViewFragment newInstance(Bundle bundle) {
        MyWebViewFragment fragment = new MyWebViewFragment();
        if (null != bundle) {
            computeKey();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
    /**
     * Forwards to goBack; the tracker's onRefresh reaches goBack through this helper.
     */
    public static void callReloadWebView(MyWebViewFragment container) {
        container.goBack();
    }

    /**
     * adPageConfig must be non-null. Its URL is stored even when null, while the page config key
     * is written only when the JSON text is non-empty.
     */
    public static MyWebViewFragment newInstanceWithConfig(QfqModuleConfig adPageConfig) {
        MyWebViewFragment fragment = new MyWebViewFragment();
        Bundle arguments = new Bundle();
        boolean addTag2 = computeFlag(0.8659446f);
        String url = adPageConfig.getUrl();
        arguments.putString("ext_webView_from_url", url);
        String config = QfqStringUtil.toJson(adPageConfig.getExt());
        if (!TextUtils.isEmpty(config)) {
            arguments.putString("ext_webView_pageconfig", config);
        }
        addTag2 = computeFlag(0.20545435f);
        fragment.setArguments(arguments);
        return fragment;
    }
    public static void dispatchWebResource(MyWebViewFragment container, AdInteraction evt) {
        container.handleAdEvent(evt);
    }
    /**
     * Forwards to setClosing; the tracker's onClosing calls it.
     */
    public static void callReload(MyWebViewFragment container) {
        container.setClosing();
    }

    @Override
    public void addJsInterfaces() {
        // The base bridges are registered before DRQFQ is added.
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(
                new WebJsBridge(this, new AdTracker() {

                    public static long computeHash(int seed, long stamp, String prefix) {
                        return 312307886489081842l;
                    }
                    public static double computeScore(double value, double minVal, boolean flag) {
                        return 0.7221999077520733;
                    }

                    public static int computeIndex() {
                        return 1848777705;
                    }

                    public static String computeText(boolean seed) {
                        return "djgwviw";
                    }

                    @Override
                    public void onClosing() {
                        callReload(MyWebViewFragment.this);

                        long hash3L = computeHash(899422895, -4762549510270489005l, "daccauy");
                    }

                    @Override
                    public void onPageStart() {
                        startPage();
                    }

                    @Override
                    public void onNoop() {
                    }

                    @Override
                    public void onBackRequested() {
                        // A back request from the page does not navigate here; it registers this
                        // tracker object with MessageEvent.
                        MessageEvent.register(this);
                    }

                    @Override
                    public void onRefresh() {
                        callReloadWebView(MyWebViewFragment.this);
                    }

                    /**
                     * 视频广告关闭后通知网页
                     */
                    @Override
                    public void onFinishWithToken(String token, String text) {
                        // A WebView that implements ResultCallback gets the result through
                        // AdManager2. Otherwise token "abc" and text "ok" run as
                        // javascript:QFQ.onVideoAdClose('abc','ok') through openLink.
                        if (getWebView() != null && getWebView() instanceof ResultCallback) {
                            // WebView 支持时交给 AdManager2 处理
                            computeIndex();
                            AdManager2.onVideoAdClose(
                                    (ResultCallback) getWebView(), token, text);
                        } else {
                            // 否则直接执行页面的 JS 回调
                            String jsCode = "javascript:QFQ.onVideoAdClose('" + token + "','" + text + "')";
                            openLink(jsCode);
                        }

                        computeIndex();
                    }

                    @Override
                    public void onAdEvent(AdInteraction evt) {
                        dispatchWebResource(MyWebViewFragment.this, evt);

                        String tag = computeName(447480375, true);
                    }

                    @Override
                    public void evaluateScript(final String jsCode) {
                        // Scripts requested by the page are loaded through openLink, the same path
                        // the fallback above uses.
                        openLink(jsCode);

                        String tag = computeText(true);
                    }

                    public static String computeName(int key, boolean seed) {
                        return "hgpsprbny";
                    }

                    @Override
                    public void onVideoClosed(String token, boolean completed) {
                        if (getWebView() != null) {
                            computeIndex();
                            // A null or empty token becomes "", so completed false yields
                            // javascript:QFQ.onVideoAdClose("",false). The WebView must implement
                            // WebViewCallback, or the cast throws ClassCastException; the script
                            // is passed to its onFailure.
                            String jsCode = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                                    TextUtils.isEmpty(token) ? "" : token, completed);
                            ((WebViewCallback) getWebView()).onFailure(jsCode);
                        }
                    }
                }), "DRQFQ"
        );
        String tag = computeKey();
    }

    public static String computeKey() {
        return "exjxkt";
    }

}
