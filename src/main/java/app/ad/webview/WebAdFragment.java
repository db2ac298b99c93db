package app.ad.webview;

import android.text.TextUtils;

import ad.interaction.AdInteraction;
import lib.web.core.ui.fragment.base.WebFragment;

/**
 * 带 JS 回调的网页 Fragment 基类
 */
public class WebAdFragment extends WebFragment {
    private boolean closing;
    private AdInteraction adEvent;

    /**
     * 重新打开起始页面
     */
    public void startPage() {
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        openLink(url);
    }

    /**
     * 在页面中打开链接或执行 javascript: 脚本
     */
    public void openLink(String link) {
        if (getWebView() != null && !TextUtils.isEmpty(link)) {
            getWebView().loadUrl(link);
        }
    }

    /**
     * 刷新当前页面
     */
    public void goBack() {
        if (getWebView() != null) {
            getWebView().reload();
        }
    }

    /**
     * 页面请求关闭
     */
    public void setClosing() {
        closing = true;
    }

    public boolean getClosing() {
        return closing;
    }

    /**
     * 记录页面发来的广告位置事件
     */
    public void handleAdEvent(AdInteraction event) {
        adEvent = event;
    }
}
