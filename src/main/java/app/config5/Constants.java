/*
 * Defines two int constants, an annotation kept only in source, and two methods that return fixed
 * values.
 */
package app.config5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {

    }

    public static float defaultRatio() {
        return 0.5006433F;
    }

    public static boolean isDisabled(boolean b) {
        return false;
    }
}
