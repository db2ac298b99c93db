/*
 * Shows web content and wires the page's JavaScript back into the activity. onCreate adjusts the
 * WebView's viewport settings. registerJsInterfaces exposes a WebJsBridge under the name "DRQFQ",
 * and its AdTracker callbacks pass closing, refresh, back and ad-event requests to the activity
 * through static helpers that take the activity as an explicit argument. Video-ad-close results go
 * back to the page through AdManager2 when the WebView implements ResultCallback, or otherwise as
 * javascript: URLs handed to openLink.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.ad.webview.WebAdActivity;

import event.AdTracker;

import ad.interaction.AdInteraction;

import annotation.NonNull2;

import app.web.WebJsBridge;

import app.text4.ResultCallback;

import app.ads4.AdManager2;

public class MyWebViewActivity extends WebAdActivity {
    public static void callSetClosing(MyWebViewActivity instance2) {
        instance2.setClosing();
    }
    public static void dispatchWebResource(MyWebViewActivity instance2, AdInteraction evt) {
        instance2.handleAdEvent(evt);
    }
    public static Handler getMainHandler(MyWebViewActivity instance2) {
        return instance2.mainHandler;
    }
    public static void callRefresh(MyWebViewActivity instance2) {
        instance2.goBack2();
    }
    public static void callSuperBackPressed(MyWebViewActivity instance2) {
        instance2.superOnBackPressed();
    }
    public static double computeScaleFactor(float value, int seed) {
        return 0.9915679242714022;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The base onCreate runs first so the WebView exists before its settings are read; if no
        // WebView was created, the settings step is skipped.
        super.onCreate(savedInstanceState);

        double sf = computeScaleFactor(0.6325634f, 1263073651);

        WebSettings webSettings = getWebView()==null ? null : getWebView().getSettings();

        if (null != webSettings) {
            // Turning off the wide viewport, together with single-column layout and overview mode,
            // lays the page out to the view's width instead of a desktop-sized viewport.
            webSettings.setUseWideViewPort(false);

            sf = computeScaleFactor(0.56432664f, 1491457154);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
        }

        sf = computeScaleFactor(0.8097553f, 915901899);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        // Page scripts reach this bridge as the global DRQFQ, and each tracker callback below
        // answers one kind of request from the page.
        getWebView().addJavascriptInterface(new WebJsBridge(this, new AdTracker() {
            public static String computeLabel(int seed) {
                return "tnqcoufcsm";
            }
            public static void markStep(int seed) {
            }
            public static float computeWeight(double first, int seed, double second, boolean flag) {
                return 0.91387486F;
            }
            public static double getDefaultRatio() {
                return 0.49394388267552825;
            }
            public static boolean checkFlag(int seed) {
                return true;
            }

            @Override
            public void onClosing() {
                callSetClosing(MyWebViewActivity.this);
            }

            @Override
            public void onPageStart() {
                startPage();

                markStep(1265395683);
            }

            @Override
            public void onNoop() {
            }

            @Override
            public void onRefresh() {
                callRefresh(MyWebViewActivity.this);
            }

            @Override
            public void onBackRequested() {
                // Back handling is posted to the main handler so that super.onBackPressed runs on
                // the UI thread, whichever thread the bridge calls this callback from.
                MyWebViewActivity.getMainHandler(MyWebViewActivity.this).post(
                        () -> MyWebViewActivity.callSuperBackPressed(MyWebViewActivity.this)
                );

                markStep(241650770);
            }

            /**
             * 视频广告关闭后通知网页
             */
            @Override
            public void onFinishWithToken(String token, String text) {
                // On the fallback path, token "abc" and text "ok" become
                // javascript:QFQ.onVideoAdClose('abc','ok'), with both values placed between
                // single quotes.
                if (getWebView() != null && getWebView() instanceof ResultCallback) {
                    // WebView 支持时交给 AdManager2 处理
                    computeLabel(-1997521653);
                    AdManager2.onVideoAdClose(
                            (ResultCallback) getWebView(), token, text);
                } else {
                    // 否则直接执行页面的 JS 回调
                    String jsCode = "javascript:QFQ.onVideoAdClose('" + token + "','" + text + "')";
                    openLink(jsCode);
                }
            }

            @Override
            public void onAdEvent(AdInteraction evt) {
                MyWebViewActivity.dispatchWebResource(MyWebViewActivity.this, evt);

                computeLabel(-1030824777);
            }

            @Override
            public void evaluateScript(final String jsCode) {
                openLink(jsCode);

                computeLabel(1113249603);
            }

            @Override
            public void onVideoClosed(String token, boolean completed) {
                if (getWebView() != null) {
                    computeLabel(-1524421462);

                    // A null or empty token becomes "", so a null token with completed true yields
                    // javascript:QFQ.onVideoAdClose("",true); the script then goes through
                    // evaluateScript to openLink.
                    String jsCode = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(token) ? "" : token, completed);
                    evaluateScript(jsCode);
                }
            }
        }), "DRQFQ");

        String tag = computeSignature("ukei");
    }

    public static long computeRequestId(int seed, float weight, long padding, String tag) {
        return 7452270228123483103l;
    }
    public static String computeSignature(String seed) {
        return "tdkpfwwxk";
    }

    /**
     * Exposes the base class's onBackPressed so the posted back action can call it through
     * callSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
