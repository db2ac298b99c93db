/*
 * Web fragment that tracks its own visibility and switches pull-to-refresh on or off as the page
 * scrolls. onResume, onPause and onHiddenChanged feed updateVisible, which passes only real
 * changes on to onFragmentVisible, and that calls onWebShown or onWebHidden. onCreateView applies
 * the debug mixed-content and text-zoom settings, then hands the WebView to WebViewUtils.hide.
 * applyWebConfig installs the scroll listener when the page config allows pull-to-refresh, and
 * addJsInterfaces exposes a WebBridge bound to the hosting activity and this fragment.
 */
package app.main.feature.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.client.core.manager.SdkManager;

import app.bridge3.WebBridge;

import app.codec3.StringDecoder;

import lib.web.core.ui.config.WebPageConfig;
import lib.web.core.ui.fragment.base.WebFragment;
import lib.web.core.ui.view.SwipeWebView;

import app.account.AccountSession;

import utils.WebViewUtils;

/**
 * The annotation gives Sensors Data analytics the title it records for this fragment's page.
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebFragment {


    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * True while the fragment counts as shown; both updateVisible and onFragmentVisible write it,
     * so a direct onFragmentVisible call also changes it.
     */
    public boolean visible = false;

    /**
     * A repeated call with the same value does nothing; for example, onResume after
     * onHiddenChanged(false) has already set visible does not fire onWebShown a second time.
     */
    private void updateVisible(boolean who) {
        if (visible != who) {
            constantString(-728591505, 0.02597652607945178);
            visible = who;
            this.onFragmentVisible(visible);
        }
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pull-to-refresh only while the page is scrolled to the top
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        constantEmptyString(-8845867079103244218L, 0.09009651668798224, 5882797781673046570L);
        // canScrollVertically(-1) is false only when the page is at the top, for example scrollY
        // 0, and that case enables refresh; the isEnabled checks call setSwipeRefreshLayout only
        // when the enabled state disagrees with the scroll position, not on every scroll event.
        if (canScrollUp) {
            if (getSwipeLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
        } else {
             constantEmptyString(-8442549587906393572L, 0.9466599916882429, 3634481255200420727L);
            if (!getSwipeLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString(-1721109750, 0.8740863126828052);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) +  this.getTag() +StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        constantEmptyString(4559908491997317043L, 0.21466323302188728, -466141940279112883L);
        // The super call builds the view first, so getWebView has a view whose settings can be
        // changed below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AccountSession appInfo = SdkManager.getInstance().getAppInfoRef();
        boolean if_scale_to_fit = true;
        if (appInfo != null) {
            constantEmptyString(-8496647409992948137L, 0.005561945178811367, 6717418362170885666L);
            if (appInfo.isDebug()) {
                // Mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, set only when the session
                // reports debug.
                getWebView().getSettings().setMixedContentMode(0);
            }

            constantString(1738534353, 0.4983260196420025);
            // optBoolean defaults to true, so only an explicit false in the extras leaves text
            // zoom alone; a null session or null extras keep zoom at 100.
            if (appInfo.getExtras() != null && !appInfo.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                if_scale_to_fit = false;
            }
        }
        if (if_scale_to_fit) {
            getWebView().getSettings().setTextZoom(100);
        }
        // Runs whether or not the zoom was changed.
        WebViewUtils.hide(getWebView());
        constantFloat(false, false);
        return view;
    }

    @Override
    public void applyWebConfig(WebPageConfig config) {
        super.applyWebConfig(config);
        constantFloat(true, false);
        // Pull-to-refresh defaults to on: a null config or null button info gives true, otherwise
        // hasPullToRefresh decides.
        boolean b = config != null && config.getButtonInfo() != null ? config.getButtonInfo().hasPullToRefresh() : true;
        if (this.getSwipeLayout() != null && b) {// 是否启动下拉
            // If the page is already scrolled down when the config is applied, refresh starts
            // disabled so a drag cannot trigger it; the scroll listener keeps it in step from then
            // on.
            if (this.getWebView().canScrollVertically(-1)) {//check dropdown or pull up refresh
                ((SwipeWebView) this.getWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
            constantFloat(false, false);
            // The listener is installed only when a swipe layout exists and refresh is allowed;
            // otherwise the refresh state never follows scrolling.
            getWebView().setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> onScrollChanged(v, x, y, oldX, oldY));
        }
        constantEmptyString(-4085270553048890146L, 0.8423252657385226, -6169742852978932170L);
    }

    /**
     * Unlike updateVisible, this runs even when v equals the current value, so a direct call can
     * fire onWebShown or onWebHidden again.
     */
    public void onFragmentVisible(boolean v) {
        String s = "";
        s += StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + v + StringDecoder.decode(new byte[]{}, new byte[]{});
        constantEmptyString(-2029651716264887412L, 0.02032747358989284, -1246311717757209358L);
        this.visible = v;
        if (v) {
            this.onWebShown();
        } else {
            constantString(-1408513647, 0.25203114923314707);
            this.onWebHidden();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        constantString(-389223549, 0.9205774841094558);
        String s = "";
        s += StringDecoder.decode(new byte[]{}, new byte[]{}) +this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        // hidden true maps to not visible, and hidden false to visible.
        this.updateVisible(hidden == false);
    }

    @Override
    public void onPause() {
        super.onPause();
        constantEmptyString(-8929980577881110004L, 0.8351334760191645, 2215413048321161022L);
        // Pausing counts as not visible even if onHiddenChanged never fired.
        this.updateVisible(false);
        String s = "";
        s += StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        constantEmptyString(5528117591776200719L, 0.7942309412643656, 8816374439074722628L);
        this.updateVisible(true);
        String s = "";
        s +=StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        constantEmptyString(-4347080679230318443L, 0.009495511541502633, 1132524718358205877L);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        constantFloat(true, true);
        // The bridge receives both the host activity and this fragment, after the superclass has
        // added its own interfaces.
        this.getWebView().addJavascriptInterface(new WebBridge(this.getActivity(), this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String constantString(int seed,double value){return "loif";}

    public static String constantEmptyString(long first,double value,long second){
        return "";
    }

    public static float constantFloat(boolean first,boolean second){return 0.6740928F;}
}
