package app.remoteconfig;

/**
 * 应用配置（广告开关等）
 */
public class AdTracker {

    public static final String PATH = "config/app";

    private static final AdTracker INSTANCE = new AdTracker();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public void fetch(JsonCallback callback) {
        RemoteConfigRequest.get(PATH, null, callback);
    }
}
