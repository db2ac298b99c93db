/*
 * Defines the config module returned by SdkManager.getConfigModule. Requests by URL or by id
 * report a raw string through ConfigStringCallback. Listeners that take a JSONObject are
 * registered through addJsonCallback and removed through removeJsonCallback.
 */
package app.adloader;

import org.json.JSONObject;

public interface ConfigModule extends SdkModule {
    @Override
    String getName();

    void requestConfig(String url, ConfigStringCallback callback);

    void fetchConfig(int id, ConfigStringCallback callback);

    void addJsonCallback(ConfigJsonCallback callback);

    void removeJsonCallback(ConfigJsonCallback callback);

    void clearConfig();

    public interface ConfigStringCallback {
        void onResponse(String res);
    }

    public interface ConfigJsonCallback {
        void onResponse(JSONObject res);
    }
}
