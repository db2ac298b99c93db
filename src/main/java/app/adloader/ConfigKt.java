/*
 * Static helpers: logConfigChange has no body, and configClassName returns the ConfigModule
 * interface's name whatever module is passed.
 */
package app.adloader;

public final class ConfigKt {
    public static void logConfigChange(String key, double value) {
    }

    public static String configClassName(ConfigModule module) {
        return ConfigModule.class.getName();
    }
}
