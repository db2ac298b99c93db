package lib.web.core.ui.config;

/**
 * 网页页面配置（由页面参数 JSON 解析）
 */
public class WebPageConfig {
    private ButtonInfo buttonInfo;

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public static class ButtonInfo {
        private boolean pullToRefresh = true;

        public boolean hasPullToRefresh() {
            return pullToRefresh;
        }
    }
}
