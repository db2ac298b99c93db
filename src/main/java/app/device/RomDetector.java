package app.device;

import android.os.Build;

import java.util.Locale;

/**
 * Tells the maker of the device, which decides the cutout handler StatusBarManager picks.
 * Brands A to E are the makers with their own notch API; any other device gets the generic one.
 */
public final class RomDetector {

    private final String maker;

    private RomDetector(String maker) {
        this.maker = maker == null ? "" : maker.toLowerCase(Locale.ROOT);
    }

    public static RomDetector detect() {
        return new RomDetector(Build.MANUFACTURER);
    }

    public boolean isBrandA() {
        return maker.contains("huawei") || maker.contains("honor");
    }

    public boolean isBrandB() {
        return maker.contains("xiaomi");
    }

    public boolean isBrandC() {
        return maker.contains("vivo");
    }

    public boolean isBrandD() {
        return maker.contains("oppo");
    }

    public boolean isBrandE() {
        return maker.contains("lenovo");
    }
}
