package app.ad.webview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ad.interaction.AdInteraction;
import event.MessageEvent;
import lib.web.core.ui.fragment.base.WebFragment;

/**
 * 带 JS 回调的网页 Fragment 基类
 */
public class WebAdFragment extends WebFragment {
    private boolean closing;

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
     * 按页面发来的广告位置事件显示广告
     */
    public void handleAdEvent(AdInteraction event) {
        View parent = getParentFragment() != null ? getParentFragment().getView() : null;
        WebAdActivity.showAdvert(parent instanceof ViewGroup ? (ViewGroup) parent
                : getActivity() == null ? null : getActivity().findViewById(android.R.id.content), event);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * 网页请求返回（MessageEvent.BACK_REQUESTED）：网页能后退时后退，否则按页面的返回键处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!MessageEvent.BACK_REQUESTED.equals(event.key) || isHidden() || getWebView() == null) {
            return;
        }
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            requireActivity().onBackPressed();
        }
    }
}
