/*
 * Sends three kinds of config request to three sources. A/B test data goes by type to a shared
 * AdManager3, withdraw config to AdTracker's singleton and function config to ConfigStore's
 * singleton. Each result is passed to the listener only when the listener is non-null.
 */
package app.sdk.core.loader;

import app.remoteconfig.ConfigStore;
import app.remoteconfig.AdTracker;
import app.remoteconfig.AdManager3;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * A static field, so every ConfigLoaderImpl sends its A/B fetches through this one manager.
     */
    public static AdManager3 abTestManager = new AdManager3();

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.fetch(type, target -> {
            if (listener != null) {
                listener.onResponse(target);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        AdTracker.getInstance().fetch(target -> {
            if (listener != null) {
                listener.onResponse(target);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        ConfigStore.getInstance().fetch(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
