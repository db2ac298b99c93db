/*
 * Subclasses the AndroidX FileProvider without overriding it; its three static methods ignore
 * their arguments and return fixed literals.
 */
package app.base.core.http;

import androidx.core.content.FileProvider;

/**
 * Application {@link androidx.core.content.FileProvider}.
 */
public class AppFileProvider extends FileProvider {

    public static String constantText(int index, String salt) {
        return "bffppig";
    }

    public static double dummyScaled(int a, String b, float c, float d) {
        return 0.21383309161867847;
    }

    public static double dummyDouble() {
        return 0.7020071384773359;
    }
}
