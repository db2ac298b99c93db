/*
 * Shows a web page in a full-screen activity with a toolbar, progress bar and error view, styled
 * by an optional JSON page configuration. onCreate reads the configuration text and the URL from
 * saved state or the launching intent, finds the views, applies the configuration, then loads the
 * URL, so views must exist before either step. The WebViewClient toggles the progress and error
 * views, remembers one request header's value from intercepted requests and sends it again on
 * navigations matching two prefixes; other URLs go to an external activity. The WebChromeClient
 * feeds progress and the page title to the toolbar.
 */
package app.sdk.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.AppResources;
import app.sdk.main.ad.view.AdWebView;
import app.sdk.core.net.model.PageConfig;
import com.adsdk.core.feature.activity.base.BaseActivity;

import app.codec3.StringDecoder;

import ads3.StatusBarUtil;
import app.io.StringUtils2;

public class ExtWebActivity extends BaseActivity {

    /**
     * Restored from saved state or the intent in onCreate and written back in onSaveInstanceState,
     * so a recreated activity reloads the same address.
     */
    private String url;

    /**
     * Stays null until an intercepted request carries the header; each later such request
     * overwrites it with the latest value.
     */
    private String savedHeaderValue;

    private AdWebView webView;
    private ImageView backButton;
    private ImageView refreshButton;
    private ImageView closeButton;
    private RelativeLayout toolbar;

    private TextView titleView;
    private ProgressBar progressBar;

    /**
     * Shared by the refresh animation and the error view, which need a Context.
     */
    private Context hostContext = this;

    /**
     * Null when no configuration text arrived; Gson writes null as the text null, which parses
     * back to null on restore.
     */
    private PageConfig pageConfig;

    public ExtWebActivity() {
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /**
     * Used by the error view's reload button; unlike the toolbar refresh it plays no rotation.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the tapped refresh icon each time it is clicked, while the page reloads.
                Animation rotation = AnimationUtils.loadAnimation(hostContext, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotation);

                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the WebView history first and leaves the activity only when
                // there is none; the close button calls finish without exitWithAnim.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithAnim();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter transition for this activity from resource animations.
        playEnterAnimation();

        setContentView(AppResources.layout.qfq_activity_ext_web);

        // Default status bar colour; applyPageConfig may replace it with a configured one.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);

        initViews();

        String content ="";

        // Saved state wins over the intent, and its two keys must match those written in
        // onSaveInstanceState.
        if(savedInstanceState != null){
            content = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            content = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Empty or null text leaves pageConfig null, which applyPageConfig treats as no styling.
        if (!StringUtils2.isEmpty(content)) {
            pageConfig = new Gson().fromJson(content, PageConfig.class);
        }
        applyPageConfig(pageConfig);

        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys here must equal the ones read back in onCreate, or the page and its styling are
        // lost on recreation.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void playEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        toolbar = findViewById(AppResources.id.toolbar_rl);

        // The error view is attached before its reload button gets a listener, since the listener
        // is set through webView.errorView.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Each new page load hides any earlier error, so a reload after a failure clears
                // the error view.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The default implementation forwards main-frame errors to the four-argument
                // overload below, which also calls showError.
                super.onReceivedError(view, request, error);
                webView.showError(hostContext, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Keep this request header's value so later navigations can send it again
                Map<String, String> headers = request.getRequestHeaders();
                // Looks up the header under the same decoded key that shouldOverrideUrlLoading
                // uses when sending it again.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    savedHeaderValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                String url = request.getUrl().toString();
                // Hands over to the single-string overload, whose default returns null so the
                // WebView fetches the request itself.
                return shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with either decoded prefix stay in this WebView; the two branches
                // differ only in whether the remembered header is added to the map.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(savedHeaderValue)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), savedHeaderValue);
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }

                } else {
                    // Other schemes are handed to an external app, if one can handle them
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // With no activity able to take the URL, nothing happens and the current page
                    // stays shown.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK lets the external app open in its own task rather than on top
                        // of this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // True in every case, because the URL was either loaded explicitly above or handed
                // off, so the WebView must not load it again.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older error callback; it gets the error code and failing URL directly.
                webView.showError(hostContext, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching the bar's range.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces any toolbar title set from the configuration.
                titleView.setText(title);
            }
        });
    }

    /**
     * Does nothing for a null config; each present section changes only its own views.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (null != pageConfig.getStatusbar() && !StringUtils2.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    // Color.parseColor throws on text it cannot read, and the catch below then
                    // skips every remaining step, such as the toolbar and buttons.
                    StatusBarUtil.setStatusBarColor(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                }

                if (null != pageConfig.getToolbar()) {
                    // An empty configured colour falls back to the same SDK background colour used
                    // for the status bar.
                    if (StringUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }

                    // Without a configured title the title view keeps its layout visibility until
                    // the page reports a title.
                    if (!StringUtils2.isEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (null != pageConfig.getButtonInfo()) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE, so hidden buttons still take their space in
                        // the toolbar.
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                // Any failure only prints a stack trace; the page still loads with whatever
                // styling was applied before it.
                e.printStackTrace();
            }
        }
    }
}
