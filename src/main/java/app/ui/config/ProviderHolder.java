package app.ui.config;

import android.app.Activity;

/**
 * 版本更新能力的持有者（由宿主注册实现）
 */
public final class ProviderHolder {

    public interface UpdateProvider {
        void checkUpdate(Activity activity, boolean showTip);
    }

    private static UpdateProvider provider;

    public static void setProvider(UpdateProvider updateProvider) {
        provider = updateProvider;
    }

    public static UpdateProvider getProvider() {
        return provider;
    }
}
