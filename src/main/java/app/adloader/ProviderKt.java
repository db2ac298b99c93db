/*
 * isProviderReady is false for any count, and providerClassName returns AdRequestModule's name
 * whatever module is passed.
 */
package app.adloader;

public final class ProviderKt {
    public static boolean isProviderReady(float count) {
        return false;
    }

    public static String providerClassName(AdRequestModule module) {
        return AdRequestModule.class.getName();
    }
}
