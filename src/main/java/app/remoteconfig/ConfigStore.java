package app.remoteconfig;

/**
 * 功能配置
 */
public class ConfigStore {

    public static final String PATH = "config/function";

    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void fetch(JsonCallback callback) {
        RemoteConfigRequest.get(PATH, null, callback);
    }
}
