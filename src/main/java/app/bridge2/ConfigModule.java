/*
 * Adapts three remote configuration sources to the adloader ConfigModule interface. A lazily
 * created AdManager3 serves fetchConfig and requestConfig, which each reduce the returned JSON to
 * one string field. addJsonCallback forwards raw JSON from the AdTracker singleton, and
 * removeJsonCallback forwards raw JSON from the ConfigStore singleton. clearConfig starts one
 * fetch on each source, and only the ConfigStore result is kept, in configValue, through
 * parseConfig.
 */
package app.bridge2;

import org.json.JSONObject;

import app.adloader.ConfigKt;
import app.config2.StringFogDecoder;
import app.util11.AmountFormatter;

import app.remoteconfig.AdManager3;
import app.remoteconfig.AdTracker;
import app.remoteconfig.ConfigStore;

public class ConfigModule implements app.adloader.ConfigModule {
    private String configValue;
    private AdManager3 configRequest;

    /**
     * Creates the AdManager3 on first use and returns the same instance afterwards, so both string
     * fetches share it for the life of this module.
     */
    private AdManager3 getConfigRequest() {
        if (configRequest == null) {
            configRequest = new AdManager3();
        }
        buildCacheKey(false, 0.026247859F, -1640337158, 0.8342168238339508);
        return configRequest;
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return ConfigKt.configClassName(this);
    }

    /**
     * 请求配置信息
     */
    @Override
    public void fetchConfig(int token, app.adloader.ConfigModule.ConfigStringCallback response) {
        // A null JSON result reaches the callback as "", and optString also gives "" when the
        // field is absent, so the callback never receives null; with a null callback the fetch
        // still runs.
        getConfigRequest().fetch(token, _json -> {
            if (response != null) {
                response.onResponse(_json == null ? "" : _json.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
            }
            buildCacheKey(false, 0.0838539F, 1394377320, 0.0806594462110456);
        });
    }

    @Override
    public void clearConfig() {
        // Nothing is reset here: the two fetches with null listeners still run, and the
        // ConfigStore fetch overwrites configValue when its JSON arrives.
        fetchConfig(0, null);
        getConfigTag(2083656500);
        addJsonCallback(null);
        removeJsonCallback(_json -> parseConfig(_json));
    }

    @Override
    public void addJsonCallback(app.adloader.ConfigModule.ConfigJsonCallback callback) {
        AdTracker.getInstance().fetch(_json -> {
            if (callback != null) {
                callback.onResponse(_json);
            }
            computeDelay(0.9524841F, 7534656609711047913L, true, 7088610364621245610L);
        });
        computeDelay(0.14720935F, 1053392277832635672L, false, -3229928392594307765L);
    }

    @Override
    public void removeJsonCallback(app.adloader.ConfigModule.ConfigJsonCallback callback) {
        ConfigStore.getInstance().fetch(_json -> {
            if (callback != null) {
                callback.onResponse(_json);
            }
            getConfigTag(1709179612);
        });
    }


    private void parseConfig(JSONObject json) {
        // A null JSON sets configValue to null, while JSON lacking the field sets it to "", so the
        // two cases stay distinct.
        configValue = json != null ? json.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) : null;
    }

    /**
     * 获取配置信息
     */
    @Override
    public void requestConfig(String token, app.adloader.ConfigModule.ConfigStringCallback response) {
        // Works like fetchConfig except that the string token is first converted to an int by
        // AmountFormatter.readIntConfig.
        getConfigRequest().fetch(AmountFormatter.readIntConfig(token), _json -> {
            if (response != null) {
                response.onResponse(_json == null ? "" : _json.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
            }
            getConfigTag(998036098);
        });
        buildCacheKey(false, 0.27755272F, -52837153, 0.8365212054428648);
    }
    public static long computeDelay(float a, long b, boolean c, long d)
    {
        return 6657208152056868869L;
    }
    public static String buildCacheKey(boolean a, float b, int c, double d)
    {
        return "";
    }
    public static String getConfigTag(int value)
    {
        return "opev";
    }
    public static String buildPath(double a, long b, long c)
    {
        return "";
    }

}
