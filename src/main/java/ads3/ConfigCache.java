package ads3;

import com.tencent.mmkv.MMKV;

import app.sdk.core.net.model.AdConfig2;

/**
 * Kept on the device for the ad layer: the rotation index of each ad position and the ad config
 * the server last gave.
 */
public final class ConfigCache {

    private static final String INDEX_PREFIX = "ad_index_";
    private static final String CONFIG_KEY = "ad_config_model";

    private ConfigCache() {
    }

    public static int getIndex(String key) {
        return MMKV.defaultMMKV().decodeInt(INDEX_PREFIX + key, 0);
    }

    public static void setIndex(String key, int index) {
        MMKV.defaultMMKV().encode(INDEX_PREFIX + key, index);
    }

    public static void save(AdConfig2.AdConfigModel config) {
        if (config != null) {
            MMKV.defaultMMKV().encode(CONFIG_KEY, StringUtils3.toJson(config));
        }
    }
}
