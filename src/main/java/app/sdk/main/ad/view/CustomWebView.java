/*
 * Hosts web content in a Tencent X5 WebView that is set up at construction with JavaScript, DOM
 * storage, a wide viewport and no zoom, and that hands download requests to Downloader.download.
 * It can be linked to a SwipeRefreshLayout, and pull-to-refresh is then enabled only while the
 * page is at the top and the caller's flag allows it. As a ResultCallback it loads the URL given
 * to onSuccess at once, and the URL given to onFailure on a later turn of the view's message
 * queue. onPageError shows the public errorView, which the caller must assign first, with either
 * an offline image or a not-found image.
 */
package app.sdk.main.ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import android.webkit.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.AppResources;

import app.codec3.StringDecoder;

import ads3.NetworkUtils2;

import ads3.Downloader;

import app.text4.ResultCallback;

public class CustomWebView extends WebView implements ResultCallback {
    /**
     * Set only by setSwipeRefreshLayout; while it is null, onScrollChanged returns before touching
     * any refresh state.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's permission for pull-to-refresh. onScrollChanged ANDs it with the scroll
     * position, so false keeps the layout disabled even at the top of the page.
     */
    private boolean refreshEnabled;
    /**
     * Never assigned in this class. onPageError dereferences it and its errorImage and errorTitle
     * children without checks, so it must be set before an error is reported.
     */
    public NetworkErrorView errorView;

    /**
     * Both constructors run initSettings, so the same settings apply whichever constructor
     * inflation uses.
     */
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        trick(-2079763485, true, 0.8979418F, "");
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        noop(false, -1378936840424266132L);
        initSettings();
    }

    /**
     * Applies the page settings and then installs the download listener; it runs once, from the
     * constructor.
     */
    private void initSettings() {
        WebSettings settings = getSettings();

        noop(true, -3933167736313849405L);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);

        noop(true, -2199750863392628315L);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        // Zoom is turned off both for pinch gestures and for the built-in controls, and the
        // on-screen controls are hidden as well.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        noop(true, -5316135920270362893L);
        // LOAD_DEFAULT lets HTTP cache headers decide whether a cached copy is used.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);

        noop(true, 3104211180636542296L);
        initDownloadListener();
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Downloader.download(getContext(), url);
                ratio(-799643781);
            }

            public static boolean skip(long value, boolean flag, boolean other, String label) {
                return false;
            }

            public static boolean accept(float value, long id) {
                return true;
            }

            public static double ratio(int index) {
                return 0.034221937850382966;
            }

            public static float scale(double first, int second, float hold, float delta) {
                return 0.6309253F;
            }

            public static boolean pending() {
                return false;
            }
        });
        noop(true, 7134495837918809910L);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        trick(-533027382, false, 0.95054066F, "");

        if (refreshLayout == null) return;

        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);

        noop(false, -563993603457324224L);
    }

    /**
     * Stores the layout and the flag, then applies the flag at once. The layout must be non-null
     * because setEnabled is called on it directly, and until the next scroll its state reflects
     * only the flag.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        refreshLayout = swipeRefreshLayout;
        noop(false, -4976112727076289870L);
        this.refreshEnabled = enabled;
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void onSuccess(String url) {
        loadUrl(url);
        noop(false, 7759269668990463094L);
    }

    /**
     * Returns early unless description equals getOriginalUrl(), so that parameter is compared as a
     * URL. TextUtils.equals treats two nulls as equal.
     */
    public void onPageError(final Context context, final int errorCode, final String description) {
        String currentUrl = getOriginalUrl();
        if (!TextUtils.equals(description, currentUrl)) {
            return;
        }
        noop(false, 5785141072320841415L);
        // With no network, the offline image is shown whatever the error code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {

            errorView.setVisibility(VISIBLE);
            trick(-1822178770, true, 0.17477483F, "");
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {

            trick(-390476725, true, 0.2367546F, "");

            // With a network, only these four codes show the not-found image; any other code
            // leaves errorView as it was.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {

                errorView.setVisibility(VISIBLE);
                noop(true, 4485901234512238278L);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        noop(true, 8406432798664291089L);
    }

    @Override
    public void onFailure(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                CustomWebView.this.loadUrl(url);
                ready();
            }

            public static boolean ready() {
                return true;
            }

            public static String label() {
                return "";
            }

            public static long stamp(String first, double value, String second) {
                return -97399982035182799L;
            }
        });
        noop(false, 8621237224859283933L);
    }

    public static void noop(boolean flag, long id) {
    }

    public static boolean trick(int key, boolean flag, float value, String label) {
        return true;
    }
}
